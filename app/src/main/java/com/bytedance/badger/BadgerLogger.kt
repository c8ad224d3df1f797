package com.bytedance.badger

import org.json.JSONObject

/**
 * Logging and monitoring sink handed in by the host through BadgerInitParams.getLogger().
 */
interface BadgerLogger {
    fun d(tag: String, msg: String)
    fun i(tag: String, msg: String)
    fun w(tag: String, msg: String)
    fun e(tag: String, msg: String)
    fun e(tag: String, msg: String, tr: Throwable)
    fun w(tag: String, msg: String, tr: Throwable)
    fun i(tag: String, msg: String, tr: Throwable)
    fun monitor(event: String, params: JSONObject)
    fun monitorBatch(events: List<Pair<String, JSONObject>>)
}
