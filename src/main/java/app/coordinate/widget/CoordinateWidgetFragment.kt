/*
 * A grid of coordinates with a title and an optional "see more" control that forwards taps to the
 * host through onCoordinateSelected. createContentView inflates the binding, prepareLayout selects
 * the view model, and onAttachedLifecycle binds the title, the items and the see-more flag.
 * setupViews always wires the see-more group. The see-more view itself is wired only while the
 * flag is true.
 */
package app.coordinate.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.constants.TextStyle
import section.CoordinateSheetHost
import app.databinding.RecyclerBindingBase
import app.factory.hide
import app.factory.show
import jp.co.valvilio.fashionAndroid.R

/**
 * Coordinate widget
 */
class CoordinateWidgetFragment : BaseLifecycleView {

  lateinit var viewModel: CoordinateWidgetViewModel
  lateinit var factory: ViewModelProvider.Factory
  lateinit var binding: RecyclerBindingBase

  var adapter: CoordinateSheetHost? = null

  /**
   * Receives which element was tapped: BUTTON for the see-more group and TITLE for the see-more
   * view.
   */
  var onCoordinateSelected: ((coordinate: TextStyle) -> Unit)? = null

  constructor(context: Context) : super(context)

  override val viewModelFactory: ViewModelProvider.Factory get() {
    return factory
  }

  override fun setupViews() {
    binding.coordinateWidgetSeeMoreGroup.setOnClickListener { dispatchSeeMoreEvent(TextStyle.BUTTON) }
  }

  override fun createContentView(): View {
    binding = inflateBinding(R.layout.widget_grid_coordinate) as RecyclerBindingBase
    return binding.root
  }

  override fun prepareLayout() {
    // With id 3, for example, the instance is fetched from the activity under key "3", and another
    // view with id 3 gets the same one. An id of 0 or less builds a separate instance.
    viewModel = if (id > DEFAULT_VALUE) {
      ViewModelProvider((context as FragmentActivity), viewModelFactory)[id.toString(), CoordinateWidgetViewModel::class.java]
    } else if (context is Activity) {
      CoordinateWidgetViewModel::class.constructors.first().call((context as Activity).application)
    } else {
      CoordinateWidgetViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
    }
  }

  override fun onAttachedLifecycle(owner: LifecycleOwner) {
    viewModel.title.observe(owner, Observer {
      binding.coordinateWidgetTitle.text = it
      binding.coordinateWidgetTitle.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
    })

    viewModel.coordinates.observe(owner, Observer {
      if (it != null) {
        adapter?.submitList(it)
        binding.coordinateWidgetListview.visibility = View.VISIBLE
      }
    })

    viewModel.seeMore.observe(owner, Observer {
      // A null flag leaves the controls as they are.
      if (it != null) if (it) {
        binding.coordinateWidgetSeeMore.setOnClickListener {
          dispatchSeeMoreEvent(TextStyle.TITLE)
        }
        binding.coordinateWidgetSeeMoreGroup.show()
        binding.coordinateWidgetTitleIcon.show()
      } else {
        // An empty listener replaces the TITLE dispatch, so taps no longer reach the host while
        // the controls are hidden.
        binding.coordinateWidgetSeeMore.setOnClickListener { }
        binding.coordinateWidgetSeeMoreGroup.hide()
        binding.coordinateWidgetTitleIcon.hide()
      }
    })

  }

  /**
   * "See more" (the button or the title row) goes to the host's handler, which opens the list of
   * all recommended outfits; nothing happens while no handler is set.
   */
  private fun dispatchSeeMoreEvent(element: TextStyle) {
    onCoordinateSelected?.invoke(element)
  }

  companion object {
    // default value
    private const val DEFAULT_VALUE = 0
  }
}
