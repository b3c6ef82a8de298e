/*
 * A lifecycle-aware custom view that renders one search history row. Through the BaseLifecycleView
 * hooks it inflates the item layout, obtains its view model, and sends container taps to the
 * filter listener and icon taps to the remove listener. Once attached to a lifecycle, it observes
 * selectedHistory to fill the keyword and title text. factory must be assigned before
 * prepareLayout runs, because viewModelFactory reads it.
 */
package app.searchhistory

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.databinding.CoordinateSummaryBinding
import app.deeplink.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.R

class SearchHistoryFragment(context: Context) : BaseLifecycleView(context) {
    lateinit var appNavigator: DeepLinkNavigator
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: SearchHistoryViewModel
    lateinit var binding: CoordinateSummaryBinding
    var onItemClickListener: SearchHistoryAdapter.FilterClickListener? = null
    var onItemRemoveListener: SearchHistoryAdapter.HistoryRemoveListener? = null

    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    override fun setupViews() {
        // A tap does nothing when the view model holds no value or no listener is set.
        binding.container.setOnClickListener {
            viewModel.searchFilter.value?.let { filter -> onItemClickListener?.onFilterClick(this, filter) }
        }
        binding.iconView.setOnClickListener {
            viewModel.selectedHistory.value?.let { history -> onItemRemoveListener?.onHistoryRemove(this, history) }
        }
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.item_search_history) as CoordinateSummaryBinding
        return binding.root
    }

    override fun prepareLayout() {
        // A positive view id yields an activity-scoped view model keyed by that id, so views
        // sharing an id share one instance. Otherwise a new instance is constructed reflectively
        // from the application, outside any ViewModelStore.
        viewModel = if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory)
                .get(id.toString(), SearchHistoryViewModel::class.java)
        } else if (context is Activity) {
            SearchHistoryViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            SearchHistoryViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        viewModel.selectedHistory.observe(owner) {
            it?.run {
                binding.subtitleText.text = this.keyword
                binding.titleText.also {
                    // The title is hidden when the history has neither a gender nor a category.
                    it.visibility = if (gender == null && category == null) {
                        View.GONE
                    } else View.VISIBLE
                }.text = gender?.gender?.uppercase()?.let { "$it/" }?.let { prefix ->
                    val allCategory = context.getString(R.string.search_text_all_category)
                    // The title reads as the uppercased gender plus "/", followed by the
                    // category's M name when an M code is set, else its L name, else the
                    // all-category string. If gender is null the whole expression is null, so the
                    // title text is empty.
                    prefix + category.let { categoryFilter ->
                        when {
                            categoryFilter == null -> allCategory
                            categoryFilter.categoryMCd != null -> categoryFilter.categoryMName
                            categoryFilter.categoryLName != null -> categoryFilter.categoryLName
                            else -> allCategory
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
