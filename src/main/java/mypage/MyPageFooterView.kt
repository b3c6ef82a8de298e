/*
 * Builds a two-text footer row on the my page screen: the subtitle opens notifications, and the
 * title opens notification settings. createContentView inflates the binding, setupViews wires
 * clicks on it, and prepareLayout picks the view model. setupViews reads the lateinit binding, so
 * it must run after createContentView.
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
import app.databinding.TwoTextBinding3

class MyPageFooterView(context: Context) : BaseLifecycleView(context) {

    companion object {
        private const val DEFAULT_ZERO = 0
    }
    private lateinit var binding: TwoTextBinding3
    lateinit var viewModel: MyPageViewModel
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Reads the lateinit factory, so factory must be set before prepareLayout runs with a positive
     * id.
     */
    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() {
        binding.apply {
            this.subtitleText.setOnClickListener {
                app.notify.RoutePage.showNotifications(this@MyPageFooterView)
            }
            this.titleText.setOnClickListener {
                app.notify.RoutePage.showNotificationSettings(this@MyPageFooterView)
            }
        }
    }
    override fun createContentView(): View {
        // layout resource id of the footer view
        binding = inflateBinding(2131558562) as TwoTextBinding3
        return binding.root
    }

    override fun prepareLayout() {
        // With a positive id, the view model comes from the activity's ViewModelProvider, keyed by
        // the id text (id 42 gives key "42"). Views sharing an id share one instance. Otherwise
        // the first constructor is called by reflection, which gives this view its own unretained
        // instance.
        viewModel = if (id > DEFAULT_ZERO) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), MyPageViewModel::class.java)
        } else {
            when (context) {
                is Activity -> MyPageViewModel::class.constructors.first().call((context as Activity).application)
                else -> MyPageViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
            }
        }
    }

    /**
     * No LiveData is observed here.
     */
    override fun onAttachedLifecycle(owner: LifecycleOwner) {
    }
}
