/*
 * Holds a SearchFilterSaleView so binding can reach its view model.
 */
package search.sale

import androidx.recyclerview.widget.RecyclerView

class SearchSaleViewHolder (val view : SearchFilterSaleView) : RecyclerView.ViewHolder(view)
