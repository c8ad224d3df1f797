/*
 * One method per log level, each taking a tag and a message.
 */
package com.bytedance.retouch.middleware.log

interface ILogger {

    fun verbose(tag: String, message: String)
    fun info(tag: String, message: String)
    fun debug(tag: String, message: String)
    fun warn(tag: String, message: String)
    fun error(tag: String, message: String)
}
