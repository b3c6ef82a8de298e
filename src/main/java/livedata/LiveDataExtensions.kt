package livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** A LiveData that passes on this one's values after the first [count] of them. */
fun <T> LiveData<T>.skip(count: Int): LiveData<T> {
    val result = MediatorLiveData<T>()
    var skipped = 0
    result.addSource(this) { value ->
        if (skipped < count) skipped++ else result.value = value
    }
    return result
}

/**
 * Hands the next value to [observer] once and stops observing; when none comes within
 * [timeoutMillis], stops observing and runs [onTimeout] instead.
 */
fun <T> LiveData<T>.observeOnceWithTimeout(
    owner: LifecycleOwner,
    timeoutMillis: Long,
    observer: Observer<T>,
    onTimeout: () -> Unit,
) {
    val handler = Handler(Looper.getMainLooper())
    lateinit var once: Observer<T>
    val timeout = Runnable {
        removeObserver(once)
        onTimeout()
    }
    once = Observer { value ->
        handler.removeCallbacks(timeout)
        removeObserver(once)
        observer.onChanged(value)
    }
    observe(owner, once)
    handler.postDelayed(timeout, timeoutMillis)
}
