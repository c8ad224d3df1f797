package com.bytedance.pippit.homepageimpl.di

import android.os.SystemClock
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.context.loadKoinModules

/**
 * Centralized lazy loader for homepage module objects.
 */
object HomepageModuleLoader {
    private val loaded = AtomicBoolean(false)

    /**
     * Concurrent callers wait here, so the modules are loaded at most once after success.
     */
    @Synchronized
    fun ensureLoaded() {
        if (loaded.get()) return
        val start = SystemClock.elapsedRealtime()
        try {
            // The homepage module with its history, routing and view-model bindings.
            loadKoinModules(module)
            loaded.set(true)
            val cost = SystemClock.elapsedRealtime() - start
            BLog.info("PippitHomepagePerf", "module ensureLoaded cost=${cost}ms")
        } catch (t: Throwable) {
            // Clearing the flag lets a later call retry, while the error still reaches this
            // caller.
            loaded.set(false)
            throw t
        }
    }
}
