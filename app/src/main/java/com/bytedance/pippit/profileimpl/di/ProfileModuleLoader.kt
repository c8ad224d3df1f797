/*
 * Registers the profile Koin module into the global Koin context when first needed, logging the
 * load time in milliseconds. An atomic flag, checked inside a synchronized method, turns later
 * calls into no-ops once a load has succeeded.
 */
package com.bytedance.pippit.profileimpl.di

import android.os.SystemClock
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.context.loadKoinModules

internal object ProfileModuleLoader {
    private val loaded = AtomicBoolean(false)

    // Registers the profile Koin module once; the flag is reset if loading fails.
    @Synchronized
    fun ensureLoaded() {
        if (loaded.get()) {
            return
        }
        val startMs = SystemClock.elapsedRealtime()
        try {
            loadKoinModules(ProfileModule.koinModule())
            // The flag is set only after the module loads, so a load that throws leaves later
            // calls free to retry.
            loaded.set(true)
            BLog.info(
                "PippitProfilePerf",
                "module ensureLoaded cost=${SystemClock.elapsedRealtime() - startMs}ms"
            )
        } catch (t: Throwable) {
            loaded.set(false)
            throw t
        }
    }
}
