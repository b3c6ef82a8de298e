/*
 * Renders one my page menu row and keeps it in step with MyPageViewModel. prepareLayout obtains
 * the view model, either shared through the activity or built directly, and onAttachedLifecycle
 * then observes its title and itemState. Because viewModel and binding are lateinit,
 * createContentView and prepareLayout must both run before onAttachedLifecycle.
 */
package mypage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.constants.MenuItemType
import app.databinding.ThreeTextBinding2
import app.login3.LoginSdkManager
import app.deeplink.DeepLinkNavigator

class MyPageView(context: Context) : BaseLifecycleView(context) {

    companion object {
        private const val DEFAULT_ZERO = 0
    }
    private lateinit var binding: ThreeTextBinding2
    lateinit var viewModel: MyPageViewModel
    internal lateinit var loginSDKManager: LoginSdkManager
    lateinit var factory: ViewModelProvider.Factory
    lateinit var appNavigator: DeepLinkNavigator

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() {
        // A row's tap opens its page (ClickDispatcher 16).
        setOnClickListener(app.ui.click.ClickDispatcher(16, this))
    }

    override fun createContentView(): View {
        // layout resource id of the menu item view
        binding = inflateBinding(2131558560) as ThreeTextBinding2
        return binding.root
    }

    override fun prepareLayout() {
        viewModel = if (id > DEFAULT_ZERO) {
            // The cast requires the context to be a FragmentActivity, or a ClassCastException is
            // thrown.
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), MyPageViewModel::class.java)
        } else {
            when (context) {
                is Activity -> MyPageViewModel::class.constructors.first().call((context as Activity).application)
                else -> MyPageViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
            }
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        // The view model's title is shown in the subtitle view.
        viewModel.title.observe(owner) { text ->
            binding.subtitle.text = text
        }
        // A null item leaves the row unchanged. For a non-null item, the type decides what shows:
        // NEXT shows the arrow and hides the version text, and TEXT hides the arrow and shows
        // appVersion. Any other type hides both.
        viewModel.itemState.observe(owner) { item ->
            item?.let {
                binding.myPageItemNext.visibility = if (it.type == MenuItemType.NEXT) View.VISIBLE else View.GONE
                binding.title.apply {
                    text = viewModel.appVersion
                    visibility = if (it.type != MenuItemType.TEXT) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
