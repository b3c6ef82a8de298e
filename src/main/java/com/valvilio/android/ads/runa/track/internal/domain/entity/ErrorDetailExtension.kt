package com.valvilio.android.ads.runa.track.internal.domain.entity

import c4.JsonField

import java.io.Serializable

/**
 * Entity definition of the error detail extension object.
 */
internal data class ErrorDetailExtension(

    /**
     * Memo information
     */
    @JsonField("memo")
    val memo: String = "",

) : Serializable
