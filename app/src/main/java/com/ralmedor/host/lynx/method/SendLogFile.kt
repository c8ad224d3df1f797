/*
 * Flushes the log and asks ApmAgent to upload the log directory under the "feedback" tag.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.apm.ApmAgent
import com.mimenix.log.BLog
import com.mimenix.log.Logger

/**
 * 上传最近30小时的日志用于反馈
 */
internal suspend fun sendLogFile() {
    Logger.flushAndShard()
    val path = Logger.getLogDirPath()
    // Times are epoch seconds, with the window starting 1080 * 100 = 108000 seconds before now.
    // The upload outcome is only logged.
    ApmAgent.activeUploadAlog(path,  System.currentTimeMillis() / 1000 - 1080 * 100, System.currentTimeMillis() / 1000, "feedback", { flushLogs() }, { success, result ->
        BLog.info("PippitGlobalMethod", "activeUploadAlog success: $success, ret: $result")
    })
}

private fun flushLogs() {
    Logger.flushAndShard()
}
