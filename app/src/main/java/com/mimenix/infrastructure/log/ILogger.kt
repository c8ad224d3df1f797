/*
 * A log sink contract that takes a numeric priority, a tag and the message text.
 */
package com.mimenix.infrastructure.log

interface ILogger {

    fun log(priority: Int, tag: String, text: String)
}
