/*
 * Singleton extension keys, each keyed by its lowercased simple class name, like "easy_id".
 */
package com.valvilio.android.ads.runa.key

public sealed class Extension : Keys() {
    public object Targeting : Extension()
    public object Genre : Extension()
    public object Rz : Extension()
    /**
     * Lon and Lat nest inside Geo but still key as "lon" and "lat".
     */
    public object Geo : Extension() {
        public object Lon : Extension()
        public object Lat : Extension()
    }

    public object Rp : Extension()
    public object Easy_Id : Extension()
    public object Rpoint : Extension()
    public object Extra : Extension()
}
