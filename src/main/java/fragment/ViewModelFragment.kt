/*
 * A lifecycle view that inflates a two-panel layout, attaches a click handler to its left panel
 * and obtains its view model. createContentView must run before setupViews, because setupViews
 * reads the binding that createContentView assigns.
 */
package fragment

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.R
import app.favorite.item.ClickHandler
import app.base.BaseLifecycleView
import app.databinding.TwoPanelBinding
import android.content.Context

class ViewModelFragment(context: Context) : BaseLifecycleView(context) {

    lateinit var binding: TwoPanelBinding

    lateinit var viewModel: AppViewModelFactory

    /**
     * Must be assigned before prepareLayout takes the positive-id branch, since viewModelFactory
     * reads this lateinit field.
     */
    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory
        get() = this.factory

    override fun setupViews() {
        // the app's login (ClickHandler's ON_NEGATIVE_CLICK), as the Favorites tab asks for it
        this.binding.leftPanel.setOnClickListener(ClickHandler(7, this))
    }

    override fun createContentView(): View {
        this.binding =
            this@ViewModelFragment.inflateBinding(R.layout.home_login_view) as TwoPanelBinding

        return this.binding.root
    }

    override fun prepareLayout() {

        this.viewModel =
            when {
                // With a positive id, the model is stored in the activity's ViewModelProvider
                // under the id as a string, so views sharing an id get the same instance. For
                // example, id 5 uses key "5". This branch requires the context to be a
                // FragmentActivity.
                this.id > 0 -> {
                    val p = this.context as FragmentActivity
                    ViewModelProvider(
                        p,
                        this.viewModelFactory
                    ).get(
                        this.id.toString(),
                        AppViewModelFactory::class.java
                    )
                }

                // Without a positive id, a new instance is built by reflection on each call, from
                // the activity's application.
                this.context is Activity ->
                    AppViewModelFactory::class.constructors.first()
                        .call((this.context as Activity).application)

                else ->
                    AppViewModelFactory::class.constructors.first()
                        .call((this.context as ContextWrapper).applicationContext)
            }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0x00
    }

}
