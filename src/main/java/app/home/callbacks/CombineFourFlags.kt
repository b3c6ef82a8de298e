/*
 * Sets result true only when all three sources hold false; a null or true in any of them gives
 * false. The argument is ignored, so one instance can serve any source.
 */
package app.home.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineFourFlags(private val result: MediatorLiveData<Boolean>, private val first: LiveData<Boolean?>, private val second: LiveData<Boolean?>, private val third: LiveData<Boolean?>) : (Any?) -> Unit
{
    override fun invoke(p1: Any?) {
        result.value = (first.value == false && second.value == false && third.value == false)
    }
}
