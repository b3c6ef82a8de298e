/*
 * Singleton ad keys; each key is its lowercased class name, like "ad_imp_id".
 */
package com.valvilio.android.ads.runa.key

public sealed class Ad : Keys() {
    public object Ad_IMP_ID : Ad()

    public object Ad_Session : Ad() {
        public object Advertiser_Ids : Ad()
    }

}
