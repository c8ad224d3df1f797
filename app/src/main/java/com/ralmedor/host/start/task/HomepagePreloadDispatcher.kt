/*
 * Starts a homepage warm-up on the application scope, one at a time. It looks up the homepage API
 * through the broker and logs, rather than throws, when that API is missing or the warm-up fails.
 */
package com.ralmedor.host.start.task

import android.app.Application
import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.HomepageApi
import com.ralmedor.host.ScaffoldApplication
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object HomepagePreloadDispatcher {
    private val dispatching = AtomicBoolean(false)

    fun dispatch(application: Application, tag: String) {
        if (application !is ScaffoldApplication) {
            BLog.warn(tag, "homepage preload skipped because application type is invalid")
            return
        }
        // A call made while a warm-up is still running returns here; the finally block below
        // clears the flag, so a later call can warm up again.
        if (!dispatching.compareAndSet(false, true)) {
            BLog.info(tag, "homepage preload already dispatching")
            return
        }
        application.applicationScope.launch(Dispatchers.IO) {
            try {
                val api = Broker.get().with(HomepageApi::class.java).firstOrNull() as HomepageApi?
                if (api == null) {
                    BLog.warn(tag, "homepage preload skipped because HomepageApi is missing")
                    return@launch
                }
                runCatching { api.warmUp(application) }
                    .onFailure { BLog.logThrowableWithMessage(tag, "homepage preload failed", it) }
            } finally {
                dispatching.set(false)
            }
        }
        // Logged as soon as the coroutine is launched, before the warm-up has run.
        BLog.info(tag, "homepage preload dispatched")
    }
}
