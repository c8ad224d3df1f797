/*
 * Opens an event stream for a thread, optionally with an extra options string.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

interface EventSourceFactory {
    fun createEventSource(threadId: String): IEventSource
    fun createEventSource(threadId: String, options: String): IEventSource
}
