/*
 * Init-task hook that sets the log level from the context when init params are gathered, and can
 * run the remote log consumer registration as a delayed background pool task; onInitDone does
 * nothing.
 */
package com.ralmedor.host.init.core.hook

import android.content.Context
import com.lm.components.core.init.IInitTaskHook
import com.lm.components.threadpool.ThreadPoolUtil
import com.mimenix.log.BLog
import com.mimenix.log.Logger
import com.mimenix.performance.PerformanceManagerHelper

class LogInitHook(private var context: Context) : IInitTaskHook {
    override fun onInitDone() {
    }

    /**
     * 延迟上传ALog
     */
    fun scheduleUpload(delay: Long) {
        // The delay goes straight to ThreadPoolUtil, and the task calls uploadAlog on the named
        // thread.
        ThreadPoolUtil.postTask({ uploadAlog() }, "reploader_thread", delay)
    }

    override fun addInitParams(params: MutableMap<String, String?>) {
        Logger.initLogLevel(context)
    }

    companion object {
        const val SIZE_LIMIT = 8

        /**
         * The timed interval covers only registerAlogConsumer, and it is logged only when the
         * splash optimisation flag is on.
         */
        private fun uploadAlog() {
            val beforeUpload = System.currentTimeMillis()
            registerAlogConsumer()
            val interval = System.currentTimeMillis() - beforeUpload
            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.info("LogInitHook", "alog upload cost ${interval}ms")
            }
        }
    }
}
