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
    private var environment: Any? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        this.environment = environment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** The sandbox is shared with the other test classes: they get Robolectric's plain host back. */
    override fun finallyAfterTest(method: FrameworkMethod) {
        environment?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, false) }
        super.finallyAfterTest(method)
    }
}
