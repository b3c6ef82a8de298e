/*
 * Turns a favourite-removal Resource into a LiveData emission. SUCCESS is emitted as success only
 * when the nested success flag is true. ERROR passes on with its data and throwable.
 */
package app.itemdetail

import androidx.lifecycle.LiveDataScope
import app.constants.LoadState
import com.valvilio.ecma.openapi.fashion.models.UnregisterFavoriteItemInfo
import jp.co.valvilio.fashionAndroid.models.datas.Resource

internal class RemoveFavoriteResultCollector(
    private val resource: Resource<UnregisterFavoriteItemInfo?>,
) {
    suspend fun collect(collector: LiveDataScope<Resource<UnregisterFavoriteItemInfo?>>) {
        when (resource.status) {
            LoadState.SUCCESS -> {
                if (resource.data?.data?.success == true) {
                    collector.emit(Resource.success(resource.data))
                } else {
                    // Unlike the registration collector, a false or null flag here keeps the
                    // original throwable in the emitted error.
                    collector.emit(Resource.error(resource.data, resource.throwable))
                }
            }
            LoadState.ERROR ->
                collector.emit(Resource.error(resource.data, resource.throwable))
            else -> { /* Other states emit nothing */ }
        }
    }
}
