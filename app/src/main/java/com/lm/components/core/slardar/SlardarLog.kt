/*
 * Routes the monitor's log calls to BLog, flushing directly and answering queries with log files
 * in a time range.
 */
package com.lm.components.core.slardar

import com.lm.components.logservice.alog.BLog
import com.lm.components.monitor.IALog

import org.json.JSONObject

internal class SlardarLog : IALog {
    override fun flush() {
        BLog.flush()
    }

    /**
     * params is ignored, and only startTime and endTime reach BLog.
     */
    override fun queryLogs(startTime: Long, endTime: Long, params: JSONObject): List<String> {
        return BLog.getALogFiles(startTime, endTime)
    }
}
