/*
 * Sets result from the current source values and ignores the argument. It is true exactly when
 * first holds false, whatever second holds.
 */
package app.home.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineThreeFlags(private val result: MediatorLiveData<Boolean>, private val first: LiveData<Boolean?>, private val second: LiveData<Boolean?>) : (Any?) -> Unit
{
    override fun invoke(p1: Any?) {
        result.value = (first.value == false && second.value == true) || first.value == false
    }
}
