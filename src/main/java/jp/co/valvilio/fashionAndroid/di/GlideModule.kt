/*
 * Sets up Glide so that URL image fetches go through the app's shared OkHttp client, and sets a
 * fixed memory cache size. The client is fetched once, when Glide builds this module, so
 * FashionApp.appComponent must already be set and be an AppComponent2.
 */
package jp.co.valvilio.fashionAndroid.di

import android.content.Context
import app.di2.AppComponent2
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import jp.co.valvilio.fashionAndroid.FashionApp
import okhttp3.OkHttpClient

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    lateinit var okHttpClient: OkHttpClient

    init {
        okHttpClient = (FashionApp.appComponent as AppComponent2).okHttpClient.get()
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 50 MB memory cache
        builder.setMemoryCache(LruResourceCache(52428800L))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Uses replace rather than append, so every GlideUrl-to-InputStream load goes through the
        // injected client and not Glide's default loader.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
