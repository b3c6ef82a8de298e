package jp.co.valvilio.fashionAndroid.start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, creating the manifest's content providers before
 * Application.onCreate, as Android does (the app's SDKs start from their providers); plain
 * Robolectric creates them only when a resolver first asks for one.
 */
class ProvidersFirstRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        endProcess(sandbox)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        this.sandbox = sandbox
    }

    private var sandbox: AndroidSandbox? = null

    /** The sandbox is shared with plain Robolectric tests, which create no providers up front. */
    override fun finallyAfterTest(method: FrameworkMethod) {
        sandbox?.let {
            it.testEnvironment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it.testEnvironment, false)
            endProcess(it)
        }
        super.finallyAfterTest(method)
    }

    /**
     * One JVM runs every test, but a process builds its Firebase apps (the push SDK's provider
     * names its own) and its login SDK once: drop the last test's.
     */
    private fun endProcess(sandbox: Sandbox) {
        sandbox.robolectricClassLoader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        sandbox.robolectricClassLoader.loadClass("app.login.SdkComponent").getField("instance").set(null, null)
    }
}
