/*
 * Turns a favourite-registration Resource into a LiveData emission. SUCCESS counts as success only
 * when the nested success flag is true. ERROR passes on with its throwable, and any other state
 * emits nothing.
 */
package app.itemdetail

import androidx.lifecycle.LiveDataScope
import app.constants.LoadState
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemInfo
import jp.co.valvilio.fashionAndroid.models.datas.Resource

internal class AddFavoriteResultCollector(
    private val resource: Resource<RegisterFavoriteItemInfo?>,
) {
    suspend fun collect(collector: LiveDataScope<Resource<RegisterFavoriteItemInfo?>>) {
        when (resource.status) {
            LoadState.SUCCESS -> {
                if (resource.data?.data?.success == true) {
                    collector.emit(Resource.success(resource.data))
                } else {
                    // A false or null success flag is emitted as an error that carries the data
                    // but no throwable.
                    collector.emit(Resource.error(resource.data))
                }
            }
            LoadState.ERROR ->
                collector.emit(Resource.error(resource.data, resource.throwable))
            else -> { /* Other states emit nothing */ }
        }
    }
}
