/*
 * Binds each size group row and fills a nested grid of its tags. On a group's first bind, it
 * builds SizeTag copies, marking as selected those whose id plus display name appears in
 * selectedSizeTag. It caches these copies in sizeTagsByGroupId. A tag click toggles that tag in
 * the cache, refills the list the grid shows and redraws the grid. Callers can read the cache to
 * learn the current selection.
 */
package sizefilter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.DataBindingListAdapter
import app.databinding.SizeInfoBinding
import app.factory.AppExecutors
import android.view.LayoutInflater
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeTagGroupAdapter(
    private val appExecutors: AppExecutors,
    private val selectedSizeTag : List<String>,
    private val clickListener: (SizeInfov4Inner) -> Unit
) : DataBindingListAdapter<SizeInfov4Inner, SizeInfoBinding>(
    appExecutors = appExecutors,
    diffCallback = SizeInfov4InnerDiffCallback()
) {
    /**
     * Maps each group id to its tag list. The map is filled lazily as rows bind.
     */
    val sizeTagsByGroupId = HashMap<String, MutableList<SizeTag>?>()

    override fun createBinding(parent: ViewGroup, viewType: Int): SizeInfoBinding {
        val binding  =  SizeInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return binding
    }

    override fun bindItem(binding: SizeInfoBinding, item: SizeInfov4Inner, position: Int) {
        binding.sizeInfo = item
        val sizeTagGroupId = item.sizeTagGroup?.sizeTagGroupId
        val itemView = binding.root
        sizeTagGroupId?.let { id ->
            if (!sizeTagsByGroupId.containsKey(id)) {
                val sizeTagList = ArrayList<SizeTag>()
                item.sizeTag?.forEach {
                    // The selection key is the group id joined to the display name, for example
                    // "12" plus "M" gives "12M".
                    sizeTagList.add(
                        SizeTag(
                            id,
                            it.sizeTagId,
                            it.sizeTagName,
                            it.sizeTagDisplayName,
                            it.itemExistFlg,
                            selectedSizeTag.contains("$id${it.sizeTagDisplayName}")
                        )
                    )
                }
                // Tags in this one group are sorted numerically by display name. Tags in other
                // groups keep their source order.
                sizeTagsByGroupId[id] =
                    if (id == "1000065") sizeTagList.sortedWith(SizeTagDisplayNameComparator<SizeTag>()).toMutableList()
                    else sizeTagList
            }

            // The grid shows this one list object. The click handler clears and refills it in
            // place.
            val sizeList = ArrayList<SizeTag>()
            var sizeTagAdapter: SizeTagAdapter? = null
            // The lambda reads the var, so it can call notifyDataSetChanged on the adapter it
            // belongs to.
            sizeTagAdapter = SizeTagAdapter(appExecutors) { pos ->
                val tag = sizeTagsByGroupId[id]?.get(pos)
                if (tag != null) {
                    // Toggles the tag: true becomes false, false becomes true, and null becomes
                    // false.
                    tag.isSelected = tag.isSelected == false
                }
                // Stores a copy of the list with the toggled tag back at the same position.
                sizeTagsByGroupId[id] = sizeTagsByGroupId[id]
                    ?.toMutableList()
                    ?.apply {
                        this.removeAt(pos)
                        if (tag != null) {
                            this.add(pos, tag)
                        }
                    }

                sizeList.clear()
                sizeTagsByGroupId[id]?.let { sizeList.addAll(it) }
                sizeTagAdapter?.notifyDataSetChanged()
            }
            // This group uses three columns; every other group uses four.
            val spanCount = if (id == "1000042") 3 else 4
            val lm = GridLayoutManager(itemView.context,spanCount)
            binding.recyclerView.layoutManager =  lm
            binding.recyclerView.adapter = sizeTagAdapter
            // submitList gets the still-empty sizeList, which is filled from the cache afterwards
            // and then redrawn.
            sizeTagAdapter.submitList(sizeList)
            sizeTagsByGroupId[id]?.let { sizeList.addAll(it) }
            sizeTagAdapter.notifyDataSetChanged()
        }
        // A click on the whole group row passes the group entry to clickListener.
        itemView.setOnClickListener { clickListener(item) }
    }

}
