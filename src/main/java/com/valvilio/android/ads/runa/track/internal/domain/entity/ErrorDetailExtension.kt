package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Entity definition of the error detail extension object.
 */
internal data class ErrorDetailExtension(

    /**
     * Memo information
     */
    @SerializedName("memo")
    val memo: String = "",

) : Serializable
