/*
 * Sends reporter log messages to BLog.debug under the given tag.
 */
package com.mimenix.report

import com.mimenix.log.BLog
import com.mimenix.report.api.IReporterLog

/**
 * 具体实现
 *
 */
internal class ReporterLog : IReporterLog {

    override fun logMessage(tag: String, msg: String) {
        BLog.debug(tag, msg)
    }
}
