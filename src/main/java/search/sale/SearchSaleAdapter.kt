/*
 * Feeds a RecyclerView with SearchSale items, each shown by a SearchFilterSaleView.
 * onCreateViewHolder builds the view and fills its injected fields from a view component.
 * onBindViewHolder copies the item's values and the adapter's filter into that view's model.
 * Callers fill sales and set filter directly, and the adapter sends no change notifications
 * itself.
 */
package search.sale

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchSale

class SearchSaleAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val sales: MutableList<SearchSale> = ArrayList()
  var filter: SearchFilter? = null

  override fun getItemCount(): Int = sales.size

  override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
    val view = SearchFilterSaleView(context)
    // Injects the view's dependencies from the app component
    val builder = (FashionApp.component() as AppComponent).viewComponentBuilder()
    // The view is given to the builder before build, so the component is created for this view.
    builder.view = view
    val viewComponent = builder.build()
    val appComponent = viewComponent.appComponent
    view.ratSDKManager = appComponent.ratSDKManagerProvider.get()
    view.factory = appComponent.viewModelFactoryProvider.get()
    view.navigator = viewComponent.navigator()
    return SearchSaleViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
    (holder as SearchSaleViewHolder).apply {
      sales[i].let { sale ->
        val selfilter = filter
        with(view.viewModel) {
          // MutableLiveData(sale) sets value to the non-null sale, so the let below always runs.
          val data: LiveData<SearchSale> = MutableLiveData(sale)
          data.value?.let {
            // The fields cross over: the item's displayName feeds searchCount, which is shown as
            // the label, and its sale feeds displayName, which the click handler passes on.
            searchCount.value = it.displayName
            selected.value = it.isSelected
            displayName.value = it.sale
          }
          filter = MutableLiveData(selfilter)
        }
      }
    }
  }
}
