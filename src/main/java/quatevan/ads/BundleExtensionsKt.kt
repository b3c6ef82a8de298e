/*
 * Extension functions that read ad options from a Bundle into JSON objects or arrays, plus one
 * that merges a Bid's advertiser ID back into the Bundle. Values stored as JSON text are read
 * leniently: a missing key, a non-String value or unparsable text gives null instead of an
 * exception.
 */
package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.core.util.checkExist
import com.valvilio.android.ads.core.util.getJSONObject
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.key.Ad
import com.valvilio.android.ads.runa.key.Config
import com.valvilio.android.ads.runa.key.Extension
import org.json.JSONObject
import java.util.ArrayList

/**
 * Entries that are absent or do not parse are skipped rather than stored, so the result can be an
 * empty JSONObject.
 */
fun Bundle.getContentMatchingInfo(): JSONObject = JSONObject().apply {
    getGenre()?.let {
        put(Extension.Genre.key, it)
    }
    getTargeting()?.let {
        put(Extension.Targeting.key, it)
    }
}

fun Bundle.getGenre(): JSONObject? {
    val key = Extension.Genre.key

    // The value must be a String of JSON text. Other types become null through the safe cast, and
    // malformed text throws inside JSONObject and is caught here. getTargeting follows the same
    // rules.
    return if (containsKey(key)) {
        try {
            (get(key) as? String)?.let {
                JSONObject(it)
            }
        } catch (exception: Exception) {
            null
        }
    } else {
        null
    }
}

fun Bundle.getTargeting(): JSONObject? {
    val key = Extension.Targeting.key
    return if (containsKey(key)) {
        try {
            (get(key) as? String)?.let {
                JSONObject(it)
            }
        } catch (exception: Exception) {
            null
        }
    } else {
        null
    }
}

fun Bundle.getAdSession(): Bundle? {
    return getBundle(Ad.Ad_Session.key)
}

fun Bundle.getGeoData(): JSONObject? {
    val key = Extension.Geo.key
    return if (containsKey(key)) {
        getJSONObject(key)
    } else {
        null
    }
}

fun Bundle.getAdvertiserIds(): Array<Int>? {
    return getIntegerArrayList(Ad.Ad_Session.Advertiser_Ids.key)?.toTypedArray()
}

/**
 * A missing key and a non-Boolean value both count as false.
 */
fun Bundle.isHardwareAccelerationEnable(): Boolean {
    return (get(Config.HardwareAcceleration.key) as? Boolean) ?: false
}

/**
 * Builds an object with id and an ext holding rz, hashedeasyid and rpoint, each only when present.
 * The easy ID is hashed by CipherUtil first, and rpoint needs a Long, so an Int stored there is
 * dropped.
 */
fun Bundle.generateUserParams(): JSONObject? {
    val usersParams = JSONObject()

    val id: String? = if (containsKey(Extension.Rp.key)) {
        get(Extension.Rp.key) as? String
    } else {
        null
    }

    if (id != null) {
        usersParams.put("id", id)
    }

    val Ext = JSONObject()

    val rz: String? = if (containsKey(Extension.Rz.key)) {
        get(Extension.Rz.key) as? String
    } else {
        null
    }

    if (rz != null) {
        Ext.put("rz", rz)
    }

    val easyId: String? = if (containsKey(Extension.Easy_Id.key)) {
        get(Extension.Easy_Id.key) as? String
    } else {
        null
    }

    val hashedeasyidData: String? = if (easyId != null) {
        CipherUtil.hash(easyId)
    } else {
        null
    }

    if (hashedeasyidData != null) {
        Ext.put("hashedeasyid", hashedeasyidData)
    }

    val rpoint: Long? = if (containsKey(Extension.Rpoint.key)) {
        get(Extension.Rpoint.key) as? Long
    } else {
        null
    }

    if (rpoint != null) {
        Ext.put("rpoint", rpoint)
    }

    val ExtObject = Ext.checkExist()

    if (ExtObject != null) {
        usersParams.put("ext", ExtObject)
    }

    return usersParams.checkExist()
}

/**
 * An existing list gets advid appended only if it is positive and not already listed. If the key
 * holds no integer list, the function returns without writing. Example: stored [3] with advid 5
 * becomes [3, 5], while advid 0 or 3 leaves [3].
 */
fun Bundle.saveAdvertiserIds(bid: Bid) {
    val key = Ad.Ad_Session.Advertiser_Ids.key
    val ext = bid.ext

    val advertiserIds = if (containsKey(key)) {
        getIntegerArrayList(key)?.also { ids ->
            if (ext != null && ext.advid > 0) {
                if (!ids.contains(ext.advid)) {
                    ids += ext.advid
                }
            }
        } ?: return
    } else {
        ArrayList<Int>().also { ids ->
            if (ext != null && ext.advid > 0) {
                ids += ext.advid
            }
        }
    }

    putIntegerArrayList(key, advertiserIds)
}
