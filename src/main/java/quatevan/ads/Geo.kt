/*
 * Holds a serializable, nullable set of location attributes plus a Geo-specific Ext. Equality
 * compares every field, and hashCode mixes the same fields in the same order, keeping the two
 * consistent. toString prints every field under lowercase keys.
 */
package quatevan.ads

import java.io.Serializable

/**
 * Geographical information
 */
class Geo : Serializable {
    private var lat: Float? = null
    private var lon: Float? = null
    private var type: Int? = null
    private var country: String? = null
    private var region: String? = null
    private var regionFips104: String? = null
    private var metro: String? = null
    private var city: String? = null
    private var zip: String? = null
    private var utcOffset: Int? = null
    private var ext: Ext? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Geo) return false

        // Nested ext is compared through Ext.equals, which looks only at its id.
        return this.lat == other.lat &&
                this.lon == other.lon &&
                this.type == other.type &&
                this.country == other.country &&
                this.region == other.region &&
                this.regionFips104 == other.regionFips104 &&
                this.metro == other.metro &&
                this.city == other.city &&
                this.zip == other.zip &&
                this.utcOffset == other.utcOffset &&
                this.ext == other.ext
    }

    /**
     * Uses the same 31-multiplier fold as Device, with null counted as 0. If only lat is set, its
     * hash is multiplied by 31 once for each of the ten later fields, giving lat.hashCode() *
     * 31^10 wrapped to Int. If only ext is set, the result equals the hash of its id.
     */
    override fun hashCode(): Int {
        var result: Int = this.lat?.hashCode() ?: 0
        result = 31 * result + (this.lon?.hashCode() ?: 0)
        result = 31 * result + (this.type?.hashCode() ?: 0)
        result = 31 * result + (this.country?.hashCode() ?: 0)
        result = 31 * result + (this.region?.hashCode() ?: 0)
        result = 31 * result + (this.regionFips104?.hashCode() ?: 0)
        result = 31 * result + (this.metro?.hashCode() ?: 0)
        result = 31 * result + (this.city?.hashCode() ?: 0)
        result = 31 * result + (this.zip?.hashCode() ?: 0)
        result = 31 * result + (this.utcOffset?.hashCode() ?: 0)
        result = 31 * result + (this.ext?.hashCode() ?: 0)
        return result
    }

    /**
     * Keys are lowercase labels, with regionfips104 and utcoffset differing from the property
     * spelling; unset fields print as null.
     */
    override fun toString(): String {
        return "Geo(" +
                "lat=${this.lat}, " +
                "lon=${this.lon}, " +
                "type=${this.type}, " +
                "country=${this.country}, " +
                "region=${this.region}, " +
                "regionfips104=${this.regionFips104}, " +
                "metro=${this.metro}, " +
                "city=${this.city}, " +
                "zip=${this.zip}, " +
                "utcoffset=${this.utcOffset}, " +
                "ext=${this.ext}" +
                ")"
    }

    /**
     * Identity is only id; a null id hashes to 0 and equals any other Ext whose id is also null.
     */
    class Ext : Serializable {

        private var id: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ext) return false
            return (id == other.id)
        }

        override fun hashCode(): Int {
            return id?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Ext(id=$id)"
        }
    }
}
