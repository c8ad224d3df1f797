/*
 * Keeps only events whose name equals key, which is also the filter's name.
 */
package com.lm.components.lynx.debug.logcat

internal data class CommonFilter(val key: String) : EventFilter() {
    override fun matches(event: LogcatEvent): Boolean {
        return event.name == key
    }

    override val name: String get() = key
}
