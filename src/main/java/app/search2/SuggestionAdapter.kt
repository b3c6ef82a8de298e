/*
 * Adapts a list of suggestions into SearchSuggestionView rows. Each created view gets its
 * dependencies from a suggestion view subcomponent. Each bind copies the item, plus the adapter's
 * filter, selected id and listener, into the row's view model, whose live data then updates the
 * row.
 */
package app.search2

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent2
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SuggestionItem

class SuggestionAdapter(private val context: Context): RecyclerView.Adapter<SuggestionViewHolder>() {

    var listener: OnSuggestionSelectedListener? = null

    var filter: SearchFilter? = null

    var selectedId: Int? = null

    val items = ArrayList<SuggestionItem>()

    fun interface OnSuggestionSelectedListener {

        fun onSuggestionSelected(filter: SearchFilter?, suggestion: SuggestionItem, resultCount: Int?)

    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = items[position]

        // These are copied to locals because inside apply the bare names would resolve to the view
        // model's own properties rather than the adapter's.
        val filter = filter
        val selectedId = selectedId
        val listener = listener

        holder.view.viewModel.apply {
            suggestionLiveData = MutableLiveData(item)
            val suggestion = suggestionLiveData.value
            if (suggestion != null) {
                // The query is assigned before the term is posted, so the view's term observer
                // highlights against this item's query.
                query = suggestion.query
                termLiveData.value = suggestion.term
                categoryLiveData.value = suggestion.categoryDisplayName
            }
            this.position = position
            this.filter = filter
            this.selectedId = selectedId
            this.listener = listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view = SearchSuggestionView(context)
        // inject the view's dependencies through its subcomponent
        val builder = (FashionApp.appComponent as AppComponent2).suggestionViewComponentBuilder()
        builder.view = view
        val component = builder.build()
        val appComponent = component.appComponent
        // All fields are set before the holder is returned; factory in particular is what the
        // view's viewModelFactory returns.
        view.ratSDKManager = appComponent.ratSDKManagerProvider.get()
        view.preferenceUtils = appComponent.preferenceStoreProvider.get()
        view.factory = appComponent.viewModelFactoryProvider.get()
        view.appNavigator = component.appNavigator()
        return SuggestionViewHolder(view)
    }

}
