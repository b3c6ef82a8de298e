package com.valvilio.android.ads.core.lang

/**
 * One parameter Singleton implementation. For instance:
 *
 * class Foo(val global: AppGlobal) {
 *
 *      val aux: Bar
 *      init {
 *          aux = Bar(global)
 *      }
 *
 *      companion object {
 *          val holder = SingletonHolder1<Foo, AppGlobal> { Foo(it) }
 *      }
 * }
 *
 * The variable SingletonHolder.instance(global) obtains the instance, creating if it does not exists.
 */
open class SingletonHolder1<T, A>(creator: ((arg: A?) -> T)) {

    private var creator: ((arg: A?) -> T)? = creator
    @Volatile private var instance: T? = null

    /**
     * arg reaches only the call that creates the instance; later calls ignore it, so the first
     * caller decides the construction argument.
     */
    fun instance(arg: A? = null): T {
        if (instance != null) return instance!!

        synchronized(this) {
            if (instance == null) {
                instance = creator!!.invoke(arg)
                // Creator runs at most once and is dropped after use, releasing its captures.
                creator = null
            }
            return instance!!
        }
    }
}
