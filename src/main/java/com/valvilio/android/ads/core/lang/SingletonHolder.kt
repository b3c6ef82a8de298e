package com.valvilio.android.ads.core.lang

/**
 * No parameter Singleton implementation. For instance:
 *
 * class Foo(val global: AppGlobal) {
 *
 *      val aux: Bar
 *      init {
 *          aux = Bar(global)
 *      }
 *
 *      companion object {
 *          val holder = SingletonHolder<Foo> { Foo(AppGlobal.holder.instance) }
 *      }
 * }
 *
 * The variable SingletonHolder.instance() obtains the instance, creating if it does not exists.
 */
open class SingletonHolder<T>(creator: (() -> T)) {

    private var creator: (() -> T)? = creator
    @Volatile private var instance: T? = null

    fun instance(): T {
        // Fast path reads the volatile field without locking; the lock is taken only while no
        // instance exists.
        if (instance != null) return instance!!

        synchronized(this) {
            if (instance == null) {
                instance = creator!!.invoke()
                // Creator is dropped after its single use so whatever it captured can be released.
                creator = null
            }
            return instance!!
        }
    }
}
