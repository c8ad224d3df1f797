/*
 * Gives access to logs: flush them, and query lines between two Long bounds using JSON parameters.
 */
package com.lm.components.monitor

import org.json.JSONObject

interface IALog {
    fun flush()

    fun queryLogs(rangeFrom: Long, rangeTo: Long, params: JSONObject): List<String>
}
