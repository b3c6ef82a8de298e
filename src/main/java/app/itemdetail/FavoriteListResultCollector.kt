/*
 * Emits the wrapped favourite-list Resource to the LiveData scope unchanged, whatever its state,
 * without the success-flag check the other collectors apply.
 */
package app.itemdetail

import androidx.lifecycle.LiveDataScope
import com.valvilio.ecma.openapi.fashion.models.FavoriteListResponseInner
import jp.co.valvilio.fashionAndroid.models.datas.Resource

internal class FavoriteListResultCollector(
    private val resource: Resource<List<FavoriteListResponseInner>>,
) {
    suspend fun collect(collector: LiveDataScope<Resource<List<FavoriteListResponseInner>>>) {
        collector.emit(resource)
    }
}
