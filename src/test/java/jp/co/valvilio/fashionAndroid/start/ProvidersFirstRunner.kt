package jp.co.valvilio.fashionAndroid.start

import com.google.firebase.messaging.FirebaseMessaging
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import stubs.device.DevicePushToken
import stubs.standin.StandInTls
import java.lang.reflect.Method
import java.security.Security

/**
 * Robolectric as the app's host, creating the manifest's content providers before
 * Application.onCreate, as Android does (the app's SDKs start from their providers); plain
 * Robolectric creates them only when a resolver first asks for one. Each test is a new start of the
 * process: each test class gets a sandbox of its own (the app and its SDKs keep static state that a
 * second start in one sandbox trips over), and between a class's tests the state the app sets once
 * per process (the login SDK, the Firebase apps the SDKs name) is cleared. The device's push token
 * source stands in for FCM (stubs.device.DevicePushToken), so the app's own token request is answered.
 */
class ProvidersFirstRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private lateinit var loader: ClassLoader

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        loader = sandbox.robolectricClassLoader
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        clearProcessState()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> = super.getExtraShadows(method) + DevicePushToken::class.java

    override fun finallyAfterTest(method: FrameworkMethod) {
        try {
            super.finallyAfterTest(method)
        } finally {
            clearProcessState()
        }
    }

    private fun clearProcessState() {
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        loader.loadClass("app.login.SdkComponent").getField("instance").set(null, null)
    }

    companion object {
        // Before the app's first TLS (its providers make requests at start, ProcessInit's, before a test starts its
        // servers): the stand-ins' root goes into the trust store the JVM reads once, and the JDK's TLS initialises its
        // EC groups on its own providers (Robolectric puts Conscrypt first, which refuses the binary-field curves).
        init {
            val conscrypt = Security.getProviders().withIndex().firstOrNull { it.value.name == "Conscrypt" }
            conscrypt?.let { Security.removeProvider(it.value.name) }
            StandInTls.serverSockets("localhost")
            conscrypt?.let { Security.insertProviderAt(it.value, it.index + 1) }
        }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquireClass(method.declaringClass.name + "\$Process")
            .addInstrumentedClass(FirebaseMessaging::class.java.name).build()
}
