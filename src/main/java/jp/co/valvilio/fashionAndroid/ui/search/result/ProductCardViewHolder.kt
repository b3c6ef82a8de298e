package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding

/** A product card row; SearchResultClickListener kind 0 replays a tap on its binding's click target. */
class ProductCardViewHolder(val binding: ProductCardBinding) : RecyclerView.ViewHolder(binding.root)
