/*
 * Groups listeners by event type string in a list of EventListeners buckets. findListeners scans
 * the buckets in order and returns the list of the first bucket whose type is equal. addListener
 * creates a bucket the first time a type is seen and appends to its list.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.rtsArrayOf

public open class EventListenerMap {
    private var listeners: ArrayList<EventListeners> = rtsArrayOf()

    public open fun findListeners(type: String): ArrayList<IEventListener>? {
        var i = 0
        // The loop converts between Int and Int32 forms on each pass. It stops at the first match,
        // so a second bucket with the same type would never be reached.
        while (i < Int.from(listeners.length)) {
            if (listeners[Int32.toInt(i)].type == type) {
                return listeners[Int32.toInt(i)].listeners
            }
            i++
        }
        return null
    }

    public open fun addListener(type: String, listener: IEventListener): Boolean {
        // When no bucket exists yet, the fresh bucket's own list is used, so the push below lands
        // inside the stored bucket.
        var listeners: ArrayList<IEventListener>? = findListeners(type)
        if (listeners === null) {
            val eventListeners = EventListeners(type)
            listeners = eventListeners.listeners
            this.listeners.push(eventListeners)
        }
        // No duplicate check: adding the same listener twice stores it twice. The result is always
        // true.
        listeners!!.push(listener)
        return true
    }
}
