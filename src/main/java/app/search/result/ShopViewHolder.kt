/*
 * Holder that exposes its search-result item view through the adapter property.
 */
package app.search.result

import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultItemView

class ShopViewHolder(val adapter: SearchResultItemView) : RecyclerView.ViewHolder(adapter)
