/*
 * Base for background tasks: execute wraps the subclass's doExecute, logs the start and any
 * Throwable, and turns failures into null, so callers cannot tell a failure from a null result.
 */
package com.mimenix.effectplatform.network

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.io.IOException

abstract class AbsEffectTask<T> {

    companion object {}

    abstract val taskName: String

    fun execute(): T? {
        try {
            log("begin to execute")
            return doExecute()
        } catch (exception: Throwable) {
            log("execute exception $exception")
        }
        return null
    }

    @Throws(IOException::class)
    open fun doExecute(): T? {
        return null
    }

    fun log(info: String) {
        // Logs only while the splash optimisation flag is on.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "EffectTaskTag",
                "[${javaClass.simpleName}:$taskName] $info",
            )
        }
    }
}
