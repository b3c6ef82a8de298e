/*
 * A lazy sequence that yields source elements while predicate holds and stops at the first
 * failure, behaving like takeWhile rather than filter. Each iterator reads one element ahead into
 * nextItem and records state, so repeated hasNext calls consume nothing extra.
 */
package app.sequences

class FilterSequence<T>(val source: Sequence<T>, val predicate: (T) -> Boolean) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return FilterIterator()
    }

    private inner class FilterIterator : Iterator<T> {
        private val iterator: Iterator<T>

        private var nextItem: T? = null
        private var state = -1 // -1 for unknown, 0 for done, 1 for continue

        init {
            this.iterator = source.iterator()
        }

        // The first element that fails the predicate ends the sequence
        private fun computeNext() {
            if (iterator.hasNext()) {
                val next = iterator.next()
                if (predicate(next)) {
                    nextItem = next
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) computeNext()
            return state == 1
        }

        /**
         * Resetting state to -1 makes the following call read a fresh element. For source 1, 2, 5,
         * 3 with predicate "< 4", the output is 1, 2, and 3 is never read.
         */
        override fun next(): T {
            if (state == -1) computeNext()
            if (state == 0) throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            state = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }
}
