package jp.co.valvilio.fashionAndroid.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.fashion.FashionServer
import jp.co.valvilio.fashionAndroid.start.Screen.texts

/**
 * Boots the app as a phone would: the application class of the manifest, then the launcher
 * activity, or the activity that takes a VIEW of -Dstart.uri (the app's links reach
 * DeepLinkHandlerActivity), following the activities it starts in the app. Writes a PNG of the
 * last window (-Dstart.png) and prints its visible texts. Run by StartMain; not a test (its name
 * is outside surefire's includes).
 */
@RunWith(ProvidersFirstRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = jp.co.valvilio.fashionAndroid.FashionApp::class) // the manifest's (the tests' default is a plain one)
class StartApp {

    @Test
    fun start() {
        val servers = if (System.getProperty("start.servers") == null) FashionServer.start() else null
        try {
            run()
        } finally {
            servers?.shutdown()
        }
    }

    private fun run() {
        RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers", "w360dp-h640dp-xhdpi"))
        val app = RuntimeEnvironment.getApplication()
        println("APP ${app.javaClass.name}")
        val uri = System.getProperty("start.uri").orEmpty()
        var intent: Intent? = if (uri.isBlank()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        }
        var shown: ActivityController<out Activity>? = null
        // Each activity that the app starts in its own package is booted in turn (up to a few).
        repeat(4) {
            val next = intent ?: return@repeat
            val target = app.packageManager.resolveActivity(next, 0)?.activityInfo?.name
                ?: error("no activity for $next")
            println("START $next -> $target")
            val controller = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), Intent(next).setClassName(app, target)).setup()
            settle()
            shown = controller
            intent = shadowOf(controller.get()).nextStartedActivity?.takeIf {
                it.component?.packageName == app.packageName || it.`package` == app.packageName
            }
            if (controller.get().isFinishing) println("FINISHED $target")
        }
        val activity = shown?.get() ?: return
        val decor = activity.window.decorView
        val png = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile.apply { parentFile.mkdirs() }
        val bmp = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN ${activity.javaClass.name} ${decor.width}x${decor.height} -> $png")
        texts(decor).forEach { println("TEXT $it") }
    }

    /** Lets the main looper run the app's background answers for -Dstart.settleMs (2 s). */
    private fun settle() = Screen.settle(java.lang.Long.getLong("start.settleMs", 2000))
}
