/*
 * Registers a log consumer with CloudMessageManager. When asked for logs in a time range, the
 * consumer turns on all log levels, waits one second, collects matching file paths and caches
 * them. The result report then reads that cache, so it describes the latest collection.
 */
package com.ralmedor.host.init.core.hook

import com.monitor.cloudmessage.CloudMessageManager
import com.monitor.cloudmessage.callback.IAlogConsumer
import com.monitor.cloudmessage.entity.ConsumerResult
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.log.Logger
import org.json.JSONObject

fun registerAlogConsumer() {
    CloudMessageManager.registerAlogConsumer(object : IAlogConsumer {
        private var cachedFiles: List<String>? = null
        override fun getConsumerResult(): ConsumerResult {
            // Success needs a non-null, non-empty list from an earlier getAlogFiles call, so it is
            // false if none has happened yet.
            val isSuccess = !cachedFiles.isNullOrEmpty()
            BLog.debug("LogInitHook", "日志回捞结果 $isSuccess")
            return ConsumerResult.build(
                isSuccess,
                if (isSuccess) "" else "alog file not get", null
            )
        }

        override fun getAlogFiles(
            startTime: Long,
            endTime: Long,
            attachInfo: JSONObject?
        ): List<String>? {
            // When startTime is not below endTime, no files are collected and the previous cache,
            // possibly null, is returned.
            if (startTime < endTime) {
                Logger.enableAllLevels = true
                try {
                    // An interruption is only printed, and collection still goes ahead.
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    ExceptionPrinter.print(e)
                }
                cachedFiles = Logger.getLogFiles(startTime, endTime).filterNotNull()
            }
            return cachedFiles
        }
    })
}
