/*
 * Holds one process-wide user info value, which starts out null until assigned.
 */
package app.session

import jp.co.valvilio.fashionAndroid.models.datas.BrazeUserInfo

object BrazeUserHolder {
    @JvmField
    var brazeUser: BrazeUserInfo? = null
}
