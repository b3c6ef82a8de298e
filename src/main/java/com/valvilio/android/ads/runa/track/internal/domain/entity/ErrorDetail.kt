package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

/**
 * entity definition of the error detail object
 */
internal data class ErrorDetail(

    /**
     * Kind of error tag
     */
    @JsonField("tag")
    val tag: String,

    /**
     * Error message string
     */
    @JsonField("error_message")
    val errorMessage: String,

    /**
     * Error stack trace
     */
    @JsonField("error_stacktrace")
    val errorStackTrace: String,

    /**
     * Extension fields for the error detail object
     */
    @JsonField("ext")
    val ext: ErrorDetailExtension,

) : Serializable
