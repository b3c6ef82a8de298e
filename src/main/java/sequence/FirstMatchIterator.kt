/*
 * Stores the first item that satisfies the predicate in a shared reference. It reports pending
 * until that item is set, and next returns it, or null when nothing has matched.
 */
package sequence

import descriptors.Item
import graph.Traversal.SequenceIterator
import kotlin.jvm.internal.Ref

class FirstMatchIterator(
    @JvmField val result: Ref.ObjectRef<Item?>,
    @JvmField val predicate: (Item) -> Boolean,
) : SequenceIterator<Item, Item?>() {
    override fun next(): Item? = result.element

    override fun tryAccept(current: Item) {
        // Once an item is set, later matches are ignored, so the earliest match wins.
        if (result.element == null && predicate(current)) {
            result.element = current
        }
    }

    override fun isPending(current: Item) = result.element == null
}
