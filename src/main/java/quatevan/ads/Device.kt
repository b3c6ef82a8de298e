/*
 * Holds a serializable set of device attributes, each nullable and starting as null, with a nested
 * Geo and a Device-specific Ext. Equality is by value: equals compares every field and delegates
 * to Geo.equals and Ext.equals for the nested objects. hashCode mixes the same fields in the same
 * order, so equal devices hash alike. toString prints each field under a short lowercase key. The
 * companion exposes two private integer constants through read-only getters.
 */
package quatevan.ads

import java.io.Serializable

/**
 * Device information
 */
class Device : Serializable {
    private var userAgent: String? = null
    /**
     * Compared and hashed through Geo's own equals and hashCode, so two devices match only if
     * their whole Geo values match.
     */
    private var geo: Geo? = null
    private var doNotTrack: Int? = null
    private var limitAdTracking: Int? = null
    private var ip: String? = null
    private var ipv6: String? = null
    private var deviceType: Int? = null
    private var make: String? = null
    private var model: String? = null
    private var os: String? = null
    private var osVersion: String? = null
    private var hardwareVersion: String? = null
    private var height: Int? = null
    private var width: Int? = null
    private var ppi: Int? = null
    private var pixelRatio: Float? = null
    private var javascript: Int? = null
    private var flashVersion: String? = null
    private var language: String? = null
    private var carrier: String? = null
    private var connectionType: Int? = null
    private var ifa: String? = null
    private var didSha1: String? = null
    private var didMd5: String? = null
    private var dpidSha1: String? = null
    private var dpidMd5: String? = null
    private var macSha1: String? = null
    private var macMd5: String? = null
    /**
     * This is Device.Ext, a separate class from Geo.Ext, so the two are never equal to each other
     * even when their ids match.
     */
    private var ext: Ext? = null

    /**
     * Value holder whose identity is only its id; two instances with null ids are equal and both
     * hash to 0.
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

    /**
     * The constants are plain private vals, and each getter just returns the stored value.
     */
    companion object {

        private val VALUE_ONE = 1
        private val VALUE_TWO = 2

        val valueOne: Int
            get() = VALUE_ONE

        val valueTwo: Int
            get() = VALUE_TWO
    }

    /**
     * Identity is checked first as a shortcut; any other type, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false

        return userAgent == other.userAgent &&
                geo == other.geo &&
                doNotTrack == other.doNotTrack &&
                limitAdTracking == other.limitAdTracking &&
                ip == other.ip &&
                ipv6 == other.ipv6 &&
                deviceType == other.deviceType &&
                make == other.make &&
                model == other.model &&
                os == other.os &&
                osVersion == other.osVersion &&
                hardwareVersion == other.hardwareVersion &&
                height == other.height &&
                width == other.width &&
                ppi == other.ppi &&
                pixelRatio == other.pixelRatio &&
                javascript == other.javascript &&
                flashVersion == other.flashVersion &&
                language == other.language &&
                carrier == other.carrier &&
                connectionType == other.connectionType &&
                ifa == other.ifa &&
                didSha1 == other.didSha1 &&
                didMd5 == other.didMd5 &&
                dpidSha1 == other.dpidSha1 &&
                dpidMd5 == other.dpidMd5 &&
                macSha1 == other.macSha1 &&
                macMd5 == other.macMd5 &&
                ext == other.ext

    }

    /**
     * Folds the fields left to right as result = 31 * result + fieldHash, where a null field adds
     * 0 and Int overflow wraps silently. The first field, userAgent, is multiplied by 31
     * twenty-eight times. If only ext is set, with id "a", every earlier step gives 0 and the last
     * step gives 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = userAgent?.hashCode() ?: 0
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (doNotTrack?.hashCode() ?: 0)
        result = 31 * result + (limitAdTracking?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + (ipv6?.hashCode() ?: 0)
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (make?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (hardwareVersion?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (ppi?.hashCode() ?: 0)
        result = 31 * result + (pixelRatio?.hashCode() ?: 0)
        result = 31 * result + (javascript?.hashCode() ?: 0)
        result = 31 * result + (flashVersion?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (carrier?.hashCode() ?: 0)
        result = 31 * result + (connectionType?.hashCode() ?: 0)
        result = 31 * result + (ifa?.hashCode() ?: 0)
        result = 31 * result + (didSha1?.hashCode() ?: 0)
        result = 31 * result + (didMd5?.hashCode() ?: 0)
        result = 31 * result + (dpidSha1?.hashCode() ?: 0)
        result = 31 * result + (dpidMd5?.hashCode() ?: 0)
        result = 31 * result + (macSha1?.hashCode() ?: 0)
        result = 31 * result + (macMd5?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }

    /**
     * Keys are shortened lowercase labels rather than the property names, so anything reading
     * these logs must match the labels. Nested geo and ext are expanded through their own
     * toString, and unset fields print as null.
     */
    override fun toString(): String {
        return "Device(" +
                "ua=$userAgent, " +
                "geo=$geo, " +
                "dnt=$doNotTrack, " +
                "lmt=$limitAdTracking, " +
                "ip=$ip, " +
                "ipv6=$ipv6, " +
                "devicetype=$deviceType, " +
                "make=$make, " +
                "model=$model, " +
                "os=$os, " +
                "osv=$osVersion, " +
                "hwv=$hardwareVersion, " +
                "h=$height, " +
                "w=$width, " +
                "ppi=$ppi, " +
                "pxratio=$pixelRatio, " +
                "js=$javascript, " +
                "flashver=$flashVersion, " +
                "language=$language, " +
                "carrier=$carrier, " +
                "connectiontype=$connectionType, " +
                "ifa=$ifa, " +
                "didsha1=$didSha1, " +
                "didmd5=$didMd5, " +
                "dpidsha1=$dpidSha1, " +
                "dpimd5=$dpidMd5, " +
                "macsha1=$macSha1, " +
                "macmd5=$macMd5, " +
                "ext=$ext" +
                ")"
    }
}
