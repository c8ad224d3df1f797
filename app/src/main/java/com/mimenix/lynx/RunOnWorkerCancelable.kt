/*
 * Adapts a coroutine Job to the Lynx Cancelable interface, so Lynx can cancel work it scheduled.
 */
package com.mimenix.lynx

import com.lm.components.lynx.YxLynxContext
import kotlinx.coroutines.Job

internal class RunOnWorkerCancelable(private val job: Job) : YxLynxContext.IThreadConfig.Cancelable {
    override fun cancel() {
        // Any error from cancelling is swallowed.
        try {
            if (job.isActive) {
                job.cancel()
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

}
