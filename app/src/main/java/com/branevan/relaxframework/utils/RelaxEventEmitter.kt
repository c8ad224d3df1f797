/*
 * Holds listeners by event name, each mapping a Long id to a GlobalEventCallback.
 */
package com.branevan.relaxframework.utils

import com.branevan.runtime.gen.GlobalEventCallback

class RelaxEventEmitter {
    // Map<event, Map<id, callback>>
    private val listeners: MutableMap<String, MutableMap<Long, GlobalEventCallback>> = mutableMapOf()
}
