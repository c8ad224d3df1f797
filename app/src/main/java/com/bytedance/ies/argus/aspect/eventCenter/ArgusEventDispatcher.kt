package com.bytedance.ies.argus.aspect.eventCenter

import java.util.concurrent.ConcurrentHashMap

internal class ArgusEventDispatcher {

    private val listeners = ConcurrentHashMap<String, () -> Unit>()

    // Listeners are keyed by the enum constant name, not by its event name
    fun addListener(type: ArgusEventType, listener: () -> Unit) {
        // Only one listener per type; adding another replaces the earlier one.
        listeners[type.name] = listener
    }

}
