/*
 * Accepts any resource, including null, and does nothing with it.
 */
package app.itemdetail

import jp.co.valvilio.fashionAndroid.models.datas.Resource

class NoOpObserver : (Resource<*>?) -> Unit {

    override fun invoke(resource: Resource<*>?) {
        // No-op
    }
}
