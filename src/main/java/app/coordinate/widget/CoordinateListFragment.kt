/*
 * A status overlay for a related-coordinates list that shows a loading animation, an error panel
 * with a retry button, or an empty-result caption. createContentView inflates the binding that
 * setupViews and the status observer then use, and prepareLayout picks the view model that
 * onAttachedLifecycle observes. The host supplies factory, and may supply onRetry, from outside.
 * The view only reads the status and error resource that the view model exposes and never writes
 * them.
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
import app.constants.LoadState
import app.databinding.HeaderBinding
import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.R

class CoordinateListFragment : BaseLifecycleView {

  lateinit var viewModel: CoordinateListViewModel
  /**
   * Must be assigned before viewModelFactory is read, or the lateinit access throws.
   */
  lateinit var factory: ViewModelProvider.Factory

  lateinit var binding: HeaderBinding
  var onRetry: (() -> Unit)? = null

  constructor(context: Context) : super(context)

  override val viewModelFactory: ViewModelProvider.Factory get() {
    return factory
  }

  override fun setupViews() {
    binding.coordinateListEmptyResultView.captionText.text = context.getString(R.string.txt_header_related_coordinates)
    // A tap does nothing while onRetry is null.
    binding.coordinateListErrorView.retryButton.setOnClickListener { onRetry?.invoke() }
  }

  override fun createContentView(): View {
    binding = inflateBinding(R.layout.coordinate_list_status_view) as HeaderBinding
    return binding.root
  }

  override fun prepareLayout() {
    // With a positive view id the instance is scoped to the hosting activity and keyed by the id
    // string, so views sharing an id share one view model. This branch requires the context to be
    // a FragmentActivity. With no id, a fresh instance is built by calling the class's first
    // constructor.
    viewModel = if (id > 0) {
      ViewModelProvider((context as FragmentActivity), viewModelFactory)[id.toString(), CoordinateListViewModel::class.java]
    } else if (context is Activity) {
      CoordinateListViewModel::class.constructors.first().call((context as Activity).application)
    } else {
      CoordinateListViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
    }
  }

  override fun onAttachedLifecycle(owner: LifecycleOwner) {
    viewModel.status.observe(owner, Observer {
      it.status.run {
        // The animation plays only while LOADING and is reset on every other state, so it never
        // keeps running after loading ends.
        if (this == LoadState.LOADING) binding.coordinateListLoadingView.animationView.showAndPlayAnimation() else binding.coordinateListLoadingView.animationView.hideAndResetAnimation()

        if (this == LoadState.ERROR) {
          // On ERROR a message is shown only when a resource id was set, but the error panel below
          // becomes visible either way.
          viewModel.errorMessageRes?.let {
            AppHelper.showErrorMessage(context, binding.coordinateListErrorView.layout, it)
          }
        }

        // At most one of the three panels is visible for a given state, and none is visible for
        // states other than EMPTY, LOADING and ERROR.
        binding.coordinateListEmptyResultView.layout.visibility = if (this == LoadState.EMPTY) View.VISIBLE else View.GONE

        binding.coordinateListLoadingView.layout.visibility = if (this == LoadState.LOADING) View.VISIBLE else View.GONE
        binding.coordinateListErrorView.layout.visibility = if (this == LoadState.ERROR) View.VISIBLE else View.GONE
      }
    })
  }

  companion object {
    // default value
    private const val DEFAULT_VALUE = 0
  }

}
