/*
 * Abstracts info and error logging, each taking a tag and message.
 */
package com.lm.components.bridge.depends

interface ILog {
    fun logInfo(tag: String, msg: String)
    fun logError(tag: String, msg: String)
}
