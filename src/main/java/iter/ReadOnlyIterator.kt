/*
 * Walks the SparseArray's values in index order, advancing the public index on each next call.
 */
package iter

import android.util.SparseArray

class ReadOnlyIterator(@JvmField val collection: SparseArray<Any>) : Iterator<Any> {
    @JvmField
    var index = 0

    override fun hasNext() = index < collection.size()

    override fun next() = collection.valueAt(index++)
}
