/*
 * Adapts IFilter to logcat events: items that are not a LogcatEvent are rejected, and the rest go
 * to the typed matches overload.
 */
package com.lm.components.lynx.debug.logcat

import com.lm.components.lynx.debug.widget.IFilter

sealed class EventFilter : IFilter {
    final override fun matches(item: Any?): Boolean {
        return item is LogcatEvent && matches(item)
    }

    abstract fun matches(event: LogcatEvent): Boolean
}
