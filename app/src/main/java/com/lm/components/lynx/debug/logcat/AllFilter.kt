/*
 * Accepts every logcat event; its filter name is "all".
 */
package com.lm.components.lynx.debug.logcat

internal object AllFilter : EventFilter() {
    override fun matches(event: LogcatEvent): Boolean {
        return true
    }

    override val name: String get() = "all"
}
