/*
 * A titled, section-style coordinate list whose title and items come from
 * CoordinateListWidgetViewModel LiveData. createContentView inflates the binding, prepareLayout
 * chooses the view model, and onAttachedLifecycle observes the title and the coordinate list. The
 * host must set factory, and items reach the screen only if it also sets adapter.
 */
package app.coordinate.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import section.SectionAdapter as CoordinateListSheetHost
import app.databinding.RecyclerSectionBinding
import jp.co.valvilio.fashionAndroid.R

class CoordinateListWidgetFragment : BaseLifecycleView {

  lateinit var viewModel: CoordinateListWidgetViewModel
  lateinit var factory: ViewModelProvider.Factory

  lateinit var binding: RecyclerSectionBinding
  // widget adapter
  var adapter: CoordinateListSheetHost? = null

  constructor (context: Context) : super(context)

  override val viewModelFactory: ViewModelProvider.Factory get() {
    return factory
  }

  override fun setupViews() {

  }

  override fun createContentView(): View {
    binding = inflateBinding(R.layout.widget_coordinate) as RecyclerSectionBinding
    return binding.root
  }

  override fun prepareLayout() {
    viewModel = if (id > 0) {
      // A positive id shares an activity-scoped instance keyed by the id, and it needs a
      // FragmentActivity context. Otherwise the first constructor builds a new instance.
      ViewModelProvider((context as FragmentActivity), viewModelFactory)[id.toString(), CoordinateListWidgetViewModel::class.java]
    } else if (context is Activity) {
      CoordinateListWidgetViewModel::class.constructors.first().call((context as Activity).application)
    } else {
      CoordinateListWidgetViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
    }
  }

  override fun onAttachedLifecycle(owner: LifecycleOwner) {
    viewModel.title.observe(owner, Observer {
      binding.coordinateWidgetTitle.text = it
      // A null or empty title hides the title view, so no blank row is left.
      binding.coordinateWidgetTitle.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
    })

    viewModel.coordinates.observe(owner, Observer {
      // A null list is ignored, so the previous items stay. The list view is shown even while
      // adapter is null.
      if (it != null) {
        adapter?.submitList(it)
        binding.coordinateWidgetListview.visibility = View.VISIBLE
      }
    })
  }
}
