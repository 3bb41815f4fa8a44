package com.velrivex.wifitwo

import java.lang.reflect.Method
import java.nio.file.Files
import java.nio.file.Path
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowEnvironment

/**
 * Starts the app as Android does: the manifest's content providers are installed (WorkManager
 * starts through androidx.startup), which Robolectric 4.18.1 leaves off unless told. The
 * process-wide singletons of the previous test (WorkManager, androidx.startup's record of what it
 * initialised, the Room database) are dropped first,
 * as a new process would not have them. External storage is one folder for the whole run, as on
 * one device: classes that keep its path (CommonPath, FileProvider's roots) stay right.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The environment belongs to the sandbox class loader, so its setter is called by name
        // instead of through a cast.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // The sandbox's own copies of these classes are reset; the test class loader's copies are
        // never used by the app.
        clear(sandbox, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance", "sDelegatedInstance")
        clear(sandbox, "androidx.startup.AppInitializer", "sInstance")
        clear(sandbox, "com.velrivex.wifitwo.db.CacheDatabase", "INSTANCE")
        sandbox.bootstrappedClass<Any>(ShadowEnvironment::class.java)
            .getMethod("setExternalStorageDirectory", Path::class.java).invoke(null, storage)
        // Runs last, so the application starts with the providers on and the singletons gone.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private companion object {
        /**
         * Created once per JVM and removed by a shutdown hook, not between tests.
         */
        val storage: Path = Files.createTempDirectory("external-storage").also { dir ->
            Runtime.getRuntime().addShutdownHook(Thread { dir.toFile().deleteRecursively() })
        }
    }

    private fun clear(sandbox: Sandbox, className: String, vararg fields: String) {
        val type = sandbox.bootstrappedClass<Any>(Class.forName(className))
        // Throws NoSuchFieldException if a field is renamed, so the test fails instead of sharing
        // state.
        fields.forEach { name ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
