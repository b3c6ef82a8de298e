package iter

import android.util.SparseArray as IndexedCollection

class ReadOnlyIterator(@JvmField val collection: IndexedCollection<Any>) : Iterator<Any> {
    @JvmField
    var index = 0

    override fun hasNext() = index < collection.size()

    /**
     * Reads the current slot and then advances, so check hasNext before each call.
     */
    override fun next() = collection.valueAt(index++)
}
