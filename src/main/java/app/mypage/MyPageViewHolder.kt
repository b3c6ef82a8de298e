/*
 * Wraps a BaseLifecycleView as a RecyclerView view holder.
 */
package app.mypage

import androidx.recyclerview.widget.RecyclerView
import app.base.BaseLifecycleView

class MyPageViewHolder(
    val binding: BaseLifecycleView
) : RecyclerView.ViewHolder(binding)
