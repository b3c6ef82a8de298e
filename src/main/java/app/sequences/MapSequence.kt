/*
 * Lazily applies transform to each source element as it is pulled; every iterator starts a fresh
 * pass over source, and hasNext delegates directly to it.
 */
package app.sequences

class MapSequence<T, R>(
        val source: Sequence<T>,
        val transform: (T) -> R
) : Sequence<R> {
        override fun iterator(): Iterator<R> {
                return MapIterator()
        }

        private inner class MapIterator : Iterator<R> {
                private val iterator: Iterator<T> = source.iterator()

                override fun hasNext(): Boolean = iterator.hasNext()

                override fun next(): R = transform(iterator.next())
        }
}
