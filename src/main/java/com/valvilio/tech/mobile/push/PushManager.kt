package com.valvilio.tech.mobile.push

import app.push.PushRegistrarBase
import android.annotation.SuppressLint

/**
 * Declares the SDK entry point: a single process-wide instance, which PushInitContentProvider
 * assigns. It has abstract start and API-type selection methods, plus the SDK's exception types.
 */
abstract class PushManager : PushRegistrarBase() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: PushManager? = null
    }

    abstract fun start()

    abstract fun setApiType(apiType: ApiType)

    enum class ApiType {
        PushManagerAPITypeRAE,
        PushManagerAPITypeAPIC
    }

    class PushTrackingException : RuntimeException()

    class PnpException : RuntimeException()

    class SdkNotInitializedException(msg: String) : RuntimeException(msg)
}
