/*
 * A plain holder for rows with static layouts that need no binding.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) :
    RecyclerView.ViewHolder(view)
