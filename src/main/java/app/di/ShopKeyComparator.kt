package app.di

import com.google.android.gms.internal.measurement.X2_2

class ShopKeyComparator<T> : Comparator<T> {
    /**
     * Both arguments must be Map.Entry with String keys, or this throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        return X2_2.f(
            (a as Map.Entry<*, *>).key as String,
            ((b as Map.Entry<*, *>).key as String)
        )
    }
}
