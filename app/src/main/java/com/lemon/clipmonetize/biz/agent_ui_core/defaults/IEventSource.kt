/*
 * Stream handle offering per-type event listeners, a completion callback and closing.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

interface IEventSource {
    fun addEventListener(type: String, listener: (event: Event) -> Unit)
    fun addCompletionListener(listener: () -> Unit)
    fun close()
}
