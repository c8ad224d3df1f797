/*
 * Pairs an event type name with its listener list. The list passed in is kept as given, and the
 * listeners getter returns that same list. Pushes made through the getter therefore change the
 * bucket itself.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.rtsArrayOf

public open class EventListeners(name: String, listeners: ArrayList<IEventListener> = rtsArrayOf()) {
    public open var type: String = ""
    private lateinit var ___listeners: ArrayList<IEventListener>

    public open val listeners: ArrayList<IEventListener>
        get() = ___listeners

    init {
        type = name
        ___listeners = listeners
    }
}
