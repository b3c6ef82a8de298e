package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * entity definition of the error detail object
 */
internal data class ErrorDetail(

    /**
     * Kind of error tag
     */
    @SerializedName("tag")
    val tag: String,

    /**
     * Error message string
     */
    @SerializedName("error_message")
    val errorMessage: String,

    /**
     * Error stack trace
     */
    @SerializedName("error_stacktrace")
    val errorStackTrace: String,

    /**
     * Extension fields for the error detail object
     */
    @SerializedName("ext")
    val ext: ErrorDetailExtension,

) : Serializable
