package jp.co.valvilio.fashionAndroid.start

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore
import stubs.ads.AdServer
import stubs.analytics.RatCollector
import stubs.fashion.FashionServer
import stubs.push.PushPlatformServer
import stubs.signin.SignInServer

/**
 * The start command's main: `StartMain [uri]`. Starts the stand-in servers of stubs/ on this
 * machine, then boots the app under Robolectric (StartApp) and prints what its screen shows.
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        args.firstOrNull()?.takeIf { it.isNotBlank() }?.let { System.setProperty("start.uri", it) }
        val fashion = FashionServer.start()
        // the push platform knows the app by the client id and secret of its manifest
        val push = PushPlatformServer(mapOf("fashion-android" to "fashion-android-settings")).start()
        val collector = RatCollector().start()
        // no ad spot is configured for the start: every bid request gets no fill
        val ads = AdServer(emptyMap()).apply { start() }
        // the sign-in service gives the app its anonymous token (home contents); one member for a login
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        System.setProperty("start.servers", "up")
        val result = try {
            JUnitCore.runClasses(StartApp::class.java)
        } finally {
            signIn.stop()
            ads.shutdown()
            collector.stop()
            push.shutdown()
            fashion.shutdown()
        }
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
