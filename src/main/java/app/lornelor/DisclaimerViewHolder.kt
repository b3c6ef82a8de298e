/*
 * Holds a DisclaimerItemView so adapters can reach its LiveData fields.
 */
package app.lornelor

import androidx.recyclerview.widget.RecyclerView

class DisclaimerViewHolder(val view: DisclaimerItemView) : RecyclerView.ViewHolder(view)
