/*
 * Shows one search suggestion row, where the term, category and result count live data of the view
 * model drive the two text fields and navigation. The adapter injects preferenceUtils, factory and
 * appNavigator before use. prepareLayout then assigns viewModel, and onAttachedLifecycle registers
 * observers on it, so viewModel must already be set by then.
 */
package app.search2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.BaseLifecycleView
import app.databinding.TwoTextBinding2
import app.deeplink.DeepLinkNavigator
import app.favorite.item.ClickHandler
import app.util.PreferenceStore

@SuppressLint("ViewConstructor")
class SearchSuggestionView(context: Context): BaseLifecycleView(context) {

    companion object {
        const val NO_ID = 0
    }

    private lateinit var binding: TwoTextBinding2

    lateinit var viewModel: SearchSuggestionViewModel

    lateinit var preferenceUtils: PreferenceStore

    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    lateinit var appNavigator: DeepLinkNavigator

    override fun setupViews() {
        setOnClickListener(ClickHandler(23,this))
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.item_search_suggest) as TwoTextBinding2
        return binding.root
    }

    override fun prepareLayout() {
        // without a view id the view model is built through its first constructor
        viewModel = if (NO_ID < id) {
            // The key is the id as a string, so rows with the same positive id within one activity
            // share one view model.
            ViewModelProvider(context as FragmentActivity, viewModelFactory)[id.toString(), SearchSuggestionViewModel::class.java]
        } else if (context is Activity) {
            SearchSuggestionViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            SearchSuggestionViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

    override fun onAttachedLifecycle(lifecycleOwner: LifecycleOwner) {
        viewModel.apply {
            termLiveData.observe(lifecycleOwner) {
                if (it == null) { return@observe }
                // The query is read when the term arrives, so it has to be set on the view model
                // before the term value is posted. If it is null, the term is not shown and the
                // old text stays.
                val query = query
                if (query == null) {
                    return@observe
                }
                // The match ignores case: term "Red Shirt" with query "shirt" gives index 4, and
                // the bold span covers characters 4 to 9.
                val indexOfQuery = it.indexOf(query, ignoreCase = true)
                if (indexOfQuery == -1) {
                    binding.secondText.text = it
                } else {
                    val keyword = SpannableStringBuilder(it)
                    keyword.setSpan(StyleSpan(Typeface.BOLD), indexOfQuery, indexOfQuery + query.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.secondText.text = keyword
                }
            }
            categoryLiveData.observe(lifecycleOwner) { category ->
                binding.firstText.apply {
                    // The label is hidden first, so a null category leaves it gone instead of
                    // showing the text from a previous row.
                    visibility = View.GONE
                    if (category != null) {
                        text = category
                        visibility = View.VISIBLE
                    }
                }
            }
            resultCountLiveData.observe(lifecycleOwner) { count ->
                if (count == null) { return@observe }

                // This one count value leads to a destination without arguments; any other count
                // is passed on under search_result_from.
                if (count == 2131361925) {
                    appNavigator.navigate(2131361895)
                } else {
                    appNavigator.navigate(
                        2131361939,
                        Bundle().apply {
                            putInt("search_result_from", count)
                        }
                    )
                }
            }
        }
    }
}
