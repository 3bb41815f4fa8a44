package com.velrivex.wifitwo

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Starts the app as Android does: the manifest's content providers are installed (WorkManager
 * starts through androidx.startup), which Robolectric 4.18.1 leaves off unless told. The
 * process-wide singletons of the previous test (androidx.startup's record of what it initialised,
 * WorkManager, the Room database) are dropped first,
 * as a new process would not have them.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        clear(sandbox, "androidx.startup.AppInitializer", "sInstance")
        clear(sandbox, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance", "sDelegatedInstance")
        clear(sandbox, "com.velrivex.wifitwo.db.CacheDatabase", "INSTANCE")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun clear(sandbox: Sandbox, className: String, vararg fields: String) {
        val type = sandbox.bootstrappedClass<Any>(Class.forName(className))
        fields.forEach { name ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
