package mypage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.databinding.ButtonBinding
import app.favorite.item.ClickHandler
import app.login3.LoginSdkManager

class MyPageSectionView(context: Context) : BaseLifecycleView(context) {

    companion object {
        private const val DEFAULT_ZERO = 0
    }
    private lateinit var binding: ButtonBinding
    lateinit var viewModel: MyPageViewModel
    lateinit var factory: ViewModelProvider.Factory
    internal lateinit var loginSDKManager: LoginSdkManager

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() {
        // binding is lateinit and is assigned in createContentView, which must have run before
        // this block.
        binding.apply {
            // loginSDKManager is lateinit and must be assigned before the first tap, or the tap
            // throws UninitializedPropertyAccessException.
            // The shared click handler's my-page login branch: sign-in starts (request code 1) and
            // the sign-in page is tracked.
            button.setOnClickListener(ClickHandler(10, this@MyPageSectionView))
        }
    }
    override fun createContentView(): View {
        // layout resource id of the section view
        binding = inflateBinding(2131558561) as ButtonBinding
        return binding.root
    }

    override fun prepareLayout() {
        // A positive id shares a ViewModel keyed by id within the FragmentActivity. Otherwise a
        // new, unshared instance is built by reflection.
        viewModel = if (id > DEFAULT_ZERO) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), MyPageViewModel::class.java)
        } else {
            when (context) {
                is Activity -> MyPageViewModel::class.constructors.first().call((context as Activity).application)
                else -> MyPageViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
            }
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
    }
}
