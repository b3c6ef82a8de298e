/*
 * Fetches images by URL, trying ImageCache first and otherwise executing an ImageRequest taken
 * from ApiCall.InstancePool or made by reflection. A fetched bitmap is then saved back to the
 * cache. The blocking getBitmap is the core; getDrawable wraps its result in a BitmapDrawable. The
 * callback overloads run it through runOnSubThread and report through runOnUIThread. Every failure
 * is logged and turned into null or onFailed rather than thrown.
 */
package com.valvilio.android.ads.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.valvilio.android.ads.core.api.ApiCall
import com.valvilio.android.ads.core.api.Convertible
import com.valvilio.android.ads.core.api.service.ImageRequest
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.lang.isEqualType
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnSubThread
import com.valvilio.android.ads.core.util.runOnUIThread

/**
 * Runa Library で利用する画像を取得するためのクラス
 */
class ImageLoader {

    companion object {

        /**
         * Blockingな為、利用する場合はスレッドで呼び出す必要あり.
         * ImageCacheが利用できる
         * @param context Context
         * @param url String
         * @return 取得できなかった場合はnull
         */
        fun getBitmap(context: Context, url: String): Bitmap? {
            return try {
                val cache = ImageCache(context)
                // A cache hit returns straight out of getBitmap and skips the request.
                cache.get(url)?.let { return it }
                // Take a pooled ImageRequest, or create one through a constructor matching the arguments
                val args = arrayOf<Any>()
                val constructors = ImageRequest::class.java.constructors
                // as? turns a pooled entry of another type into null, and that leads to building a
                // new instance.
                var call: ImageRequest? = ApiCall.InstancePool.apiCache.get(ImageRequest::class.java.name) as? ImageRequest
                if (call == null) {
                    for (constructor in constructors) {
                        val paramTypes = constructor.parameterTypes
                        if (paramTypes.isEmpty() && args.isEmpty()) {
                            call = ImageRequest::class.java.newInstance()
                            break
                        }
                        if (paramTypes.size != args.size) continue
                        var matched = true
                        for (i in paramTypes.indices) {
                            matched = paramTypes[i].isEqualType(args[i].javaClass)
                            if (!matched) break
                        }
                        if (!matched) continue
                        call = ImageRequest::class.java.getConstructor(*paramTypes).newInstance(*args)
                        break
                    }
                    if (call == null) {
                        throw IllegalArgumentException("It are incorect arguments!! Maybe argument's type or argument size is wrong.")
                    }
                    if (call is Convertible) {
                        call.klass(ImageRequest::class.java)
                    }
                    // This call does not put a non-singleton request into the pool.
                    if (call.isSingleton()) {
                        ApiCall.InstancePool.cache("", call)
                    }
                }
                val response: Response<Bitmap>? = call.set(url).execute()
                // apply yields the bitmap itself, so the fetched bitmap is both saved and
                // returned. A null response or null result returns null.
                response?.get()?.apply { cache.save(url, this) }
            } catch (e: Exception) {
                Logger.e("Failed to get Image", e)
                null
            }
        }

        /**
         * Blockingな為、利用する場合はスレッドで呼び出す必要あり.
         * ImageCacheが利用できる
         * @param context Context
         * @param url String
         * @return 取得できなかった場合はnull
         */
        fun getDrawable(context: Context, url: String): Drawable? {
            return try {
                getBitmap(context, url)?.let { BitmapDrawable(context.resources, it) }
            } catch (e: Exception) {
                Logger.e("Failed to get drawable", e)
                null
            }
        }

        fun getBitmap(context: Context, url: String, onSuccess: (Bitmap) -> Unit, onFailed: (() -> Unit)? = null) {
            runOnSubThread {
                // The null check runs on the UI thread. When no onFailed is given, a failed load
                // calls nothing.
                getBitmap(context, url).run { runOnUIThread {  if(this != null) onSuccess.invoke(this) else onFailed?.invoke() } }
            }
        }

        fun getDrawable(context: Context, url: String, onSuccess: (Drawable) -> Unit, onFailed: (() -> Unit)? = null) {
            // The BitmapDrawable is created inside onSuccess, so it is made in the UI-thread
            // callback.
            getBitmap(context, url,{ onSuccess.invoke(BitmapDrawable(context.resources, it)) }, {onFailed?.invoke()})
        }

    }
}
