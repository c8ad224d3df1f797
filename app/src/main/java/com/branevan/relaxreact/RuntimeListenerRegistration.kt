/*
 * Holds one listener entry: an event name, an integer type and a callback that can be replaced
 * after construction.
 */
package com.branevan.relaxreact

import com.zenlafen.rts.gen.CommonCallbackNG

class RuntimeListenerRegistration(
    val eventName: String,
    val type: Int,
    callback: CommonCallbackNG,
) {
    lateinit var callback: CommonCallbackNG

    init {
        this.callback = callback
    }
}
