/*
 * Routes tagged log messages and monitor events to one settable BadgerLogger, and adds the prefix
 * "Badger/" to every log tag. Until setLogger is called, every log call and monitorEvent does
 * nothing. The field is volatile, so a logger set on one thread is seen by calls on other threads.
 */
package com.bytedance.badger

import org.json.JSONObject

object BadgerLog {
    @Volatile
    private var logger : BadgerLogger? = null

    /**
     * For example, tag "Net" becomes "Badger/Net"; monitor event names are passed on without this
     * prefix.
     */
    private fun addTagPrefix(tag: String): String {
        return "Badger/" + tag
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        logger?.e(addTagPrefix(tag), msg)
    }
    @JvmStatic
    fun error(tag: String, msg: String, e:Throwable) {
        logger?.e(addTagPrefix(tag), msg, e)
    }
    @JvmStatic
    fun warn(tag: String, msg: String) {
        logger?.w(addTagPrefix(tag), msg)
    }
    @JvmStatic
    fun warn(tag: String, msg: String, e:Throwable) {
        logger?.w(addTagPrefix(tag), msg, e)
    }
    @JvmStatic
    fun info(tag: String, msg: String) {
        logger?.i(addTagPrefix(tag), msg)
    }
    @JvmStatic
    fun info(tag: String, msg: String, e:Throwable) {
        logger?.i(addTagPrefix(tag), msg, e)
    }
    @JvmStatic
    fun debug(tag: String, msg: String) {
        logger?.d(addTagPrefix(tag), msg)
    }
    fun setLogger(logger: BadgerLogger) {
        this.logger = logger
    }
    fun monitorEvent(eventName: String, metric: JSONObject) {
        logger?.monitor(eventName, metric)
    }
    fun monitorEvents(events:List<Pair<String, JSONObject>>) {
        if (logger != null) {
            // setLogger accepts only a non-null logger, so once the field is set it is never null
            // again.
            logger!!.monitorBatch(events)
        } else {
            StringBuilder().append(" events: ")

            events.map { it.first }
        }
    }
}
