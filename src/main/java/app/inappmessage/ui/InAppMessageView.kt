/*
 * Shows one in-app message line and sends taps to a ClickDispatcher. createContentView must run
 * before onAttachedLifecycle, because the binder writes into the inflated binding. prepareLayout
 * must assign viewModel first, since the observer is registered on its messageText.
 */
package app.inappmessage.ui

import jp.co.valvilio.fashionAndroid.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.ui.click.ClickDispatcher
import app.databinding.SingleTextBinding5

class InAppMessageView(context: Context) : BaseLifecycleView(context) {

    lateinit var viewModel: InAppMessageViewModel
    lateinit var binding: SingleTextBinding5

    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() {
        this.setOnClickListener(ClickDispatcher(12, this))
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.item_alert_banner) as SingleTextBinding5
        return binding.root
    }

    override fun prepareLayout() {
        // This is the same choice as in the alert list. A positive id shares an activity-scoped
        // instance keyed by the id; otherwise one instance is built per view and not retained.
        viewModel = if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory)
                .get(id.toString(), InAppMessageViewModel::class.java)
        } else if (context is Activity) {
            InAppMessageViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            InAppMessageViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        // Each new messageText value, including null, goes straight to the label while owner is at
        // least started.
        viewModel.messageText.observe(owner, MessageTextBinder())
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    inner class MessageTextBinder : Function1<String?, Unit> {
        override fun invoke(it: String?) {
            binding.labelText.text = it
        }
    }
}
