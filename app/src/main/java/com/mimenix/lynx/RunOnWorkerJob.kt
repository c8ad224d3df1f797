/*
 * Runs a Lynx worker runnable inside a suspend function, logging and reporting any throwable
 * instead of propagating it.
 */
package com.mimenix.lynx

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog

internal suspend fun runOnWorkerJob(runnable: Runnable) {
    try {
        runnable.run()
    } catch (e: Throwable) {
        BLog.logThrowableWithMessage("HybridLynxModule", "lynx runOnWorker with error", e)
        EnsureManager.a(e, "lynx runOnWorker with error")
    }
}
