package jp.co.valvilio.fashionAndroid.start

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore
import stubs.fashion.FashionServer

/**
 * The start command's main: `StartMain [uri]`. Starts the stand-in servers of stubs/ on this
 * machine, then boots the app under Robolectric (StartApp) and prints what its screen shows.
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        args.firstOrNull()?.takeIf { it.isNotBlank() }?.let { System.setProperty("start.uri", it) }
        val fashion = FashionServer.start()
        System.setProperty("start.servers", "up")
        val result = try {
            JUnitCore.runClasses(StartApp::class.java)
        } finally {
            fashion.shutdown()
        }
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
