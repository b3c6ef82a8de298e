/*
 * Shows one sale filter entry as an icon and a label. prepareLayout obtains a SearchSaleViewModel.
 * onAttachedLifecycle ties that model's live data to the label text, the bold style and the icon
 * visibility. A click on a selected entry records a search-result flag and the entry's name.
 * binding must be inflated by createContentView before the observers fire, and factory must be set
 * before prepareLayout when the view has an id.
 */
package search.sale

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.base.BaseViewModel
import app.databinding.ImageLabelBinding
import app.deeplink.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.R

class SearchFilterSaleView(context: Context) : BaseLifecycleView(context) {
  private lateinit var binding: ImageLabelBinding
  lateinit var viewModel: SearchSaleViewModel
  lateinit var factory: ViewModelProvider.Factory
  lateinit var navigator: DeepLinkNavigator

  override val viewModelFactory: ViewModelProvider.Factory get() = factory

  override fun prepareLayout() {
    // With an id the view model is shared through the activity, else it is built directly
    val viewModel: BaseViewModel = if (id > 0) {
      // The key is the view id, so views that share an id get the same instance from the
      // activity's store; the context must be a FragmentActivity.
      ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), SearchSaleViewModel::class.java)
    } else {
      if (context is Activity) {
        // Reflection calls the first constructor with the application, giving each view its own
        // instance outside any ViewModelStore.
        SearchSaleViewModel::class.constructors.first().call((context as Activity).application)
      } else {
        SearchSaleViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
      }
    }
    this.viewModel = viewModel as SearchSaleViewModel
  }

  override fun onAttachedLifecycle(owner: LifecycleOwner) {
    viewModel.searchCount.observe(owner, Observer { searchCount ->
      searchCount?.let {
        binding.label.setText(it)
      }
    })

    viewModel.selected.observe(owner, Observer{ selected ->
      selected?.let {
        val style = if (it) Typeface.BOLD else Typeface.NORMAL
        binding.label.setTypeface(null, style)
        // INVISIBLE hides the icon but keeps its space, so the label does not shift as the
        // selection changes.
        binding.icon.visibility = if (!it) View.INVISIBLE else View.VISIBLE
      }
    })

  }

  override fun createContentView(): View {
    binding = inflateBinding(R.layout.item_search_filter_sale) as ImageLabelBinding
    return binding.root
  }

  override fun setupViews() {
    setOnClickListener {
      // Both !! throw if selected or displayName is still null, so an item must be bound before
      // the first click.
      if (viewModel.selected.value!!) {
        Utils.setSearchResultFlag()
        Utils.setSearchResultParam(viewModel.displayName.value!!)
      }
    }
  }
}
