/*
 * Hosts one coordinate item as a lifecycle-aware view: it inflates its binding, installs a click
 * listener and assigns a CoordinateViewModel in prepareLayout. The factory must be assigned before
 * prepareLayout runs with a positive id, because viewModelFactory just returns it.
 */
package app.coordinate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.fashionAndroid.R
import app.base.BaseLifecycleView
import app.click.ClickRouter
import app.databinding.CoordinateItemBinding2

@SuppressLint("ViewConstructor")
class CoordinateView(context: Context): BaseLifecycleView(context) {

    companion object {
        const val NO_ID = 0
    }

    lateinit var binding: CoordinateItemBinding2

    lateinit var viewModel: CoordinateViewModel

    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() {
        setOnClickListener(ClickRouter(7, this))
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.item_additional_coordinate) as CoordinateItemBinding2
        return binding.root
    }

    override fun prepareLayout() {
        // without a view id the view model is built through its first constructor
        viewModel = if (NO_ID < id) {
            // A positive id becomes the store key as a string, so item views that share an id in
            // one activity get the same view model; for example, id 5 gives key "5".
            ViewModelProvider(context as FragmentActivity, viewModelFactory)[id.toString(), CoordinateViewModel::class.java]
        } else if (context is Activity) {
            CoordinateViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            CoordinateViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

}
