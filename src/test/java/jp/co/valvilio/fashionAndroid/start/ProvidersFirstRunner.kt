package jp.co.valvilio.fashionAndroid.start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, creating the manifest's content providers before
 * Application.onCreate, as Android does (the app's SDKs start from their providers); plain
 * Robolectric creates them only when a resolver first asks for one. Each test is a new start of the
 * process, but Robolectric keeps a sandbox's statics between tests: the ones the app sets once per
 * process (the login SDK, the Firebase apps the SDKs name) are cleared before and after.
 */
class ProvidersFirstRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private lateinit var environment: Any
    private lateinit var loader: ClassLoader

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment
        loader = sandbox.robolectricClassLoader
        installContentProviders(true)
        clearProcessState()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** The sandbox is shared with other test classes: they get Robolectric's default back. */
    override fun finallyAfterTest(method: FrameworkMethod) {
        try {
            super.finallyAfterTest(method)
        } finally {
            installContentProviders(false)
            clearProcessState()
        }
    }

    private fun clearProcessState() {
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        loader.loadClass("app.login.SdkComponent").getField("instance").set(null, null)
    }

    private fun installContentProviders(install: Boolean) {
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, install)
    }
}
