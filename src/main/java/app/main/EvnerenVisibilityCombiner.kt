package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Recomputes a combined flag into target whenever any source changes. The argument is ignored, and
 * the three current values are read instead.
 */
class EvnerenVisibilityCombiner(
    private val target: MediatorLiveData<Boolean>,
    private val first: LiveData<Boolean>,
    private val second: LiveData<Boolean>,
    private val third: LiveData<Boolean>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The second source must be exactly false. With first=true, second=null, third=true, the
        // result is false, and a null first or third also counts as false.
        target.value = first.value == true && second.value == false && third.value == true
    }
}
