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
        this.sandbox = sandbox
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private var sandbox: AndroidSandbox? = null

    /**
     * The sandbox, statics and all, goes on to the next tests as one process would: the providers
     * are created for this runner's tests only, and what the push and login SDKs register once a
     * process is let go.
     */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        val loader = bootstrappedMethod.declaringClass.classLoader
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        loader.loadClass("app.login.SdkComponent").getField("instance").set(null, null)
        val environment = sandbox?.testEnvironment ?: return
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, false)
    }
}
