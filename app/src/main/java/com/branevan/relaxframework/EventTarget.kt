/*
 * Holds an EventListenerMap created lazily and delivers events to the listeners registered under
 * event.type. The base parentTarget is null, so dispatch here reaches only this target's own
 * listeners.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.length

public open class EventTarget {
    companion object {
        // Each target takes the next id in creation order
        private var nextId = Long.MIN_VALUE
    }

    /**
     * nextId is shared by all instances through the companion object. The first target gets
     * Long.MIN_VALUE and each later one gets the next value.
     */
    private var id = nextId++
    @JvmField var listenerMap: EventListenerMap? = null

    public open fun getEventListenerMap(): EventListenerMap? {
        return listenerMap
    }

    public open val parentTarget: EventTarget?
        get() {
            return null
        }

    public open fun addEventListener(type: String, listener: EventListener): Boolean {
        // Lazily creates the map, so targets that never register listeners carry no map.
        if (listenerMap === null) {
            listenerMap = EventListenerMap()
        }
        return listenerMap!!.addListener(type, listener)
    }

    public open fun dispatchEvent(event: Event): DispatchEventResult {
        // With no map, or no bucket for this type, the early return below reports no handler.
        val listeners: ArrayList<IEventListener>? = listenerMap?.let { it.findListeners(event.type) }
        if (listeners === null) {
            return DispatchEventResult(EventCancelType.NotCanceled, false)
        }
        var hasHandler = false
        // The length is read again on every pass, so listeners added while dispatching are reached too
        var i = 0
        while (i < Int.from(listeners.length)) {
            val handler = listeners[Int32.toInt(i)]
            // Listeners whose isHandled() is true are skipped. With two listeners where only the
            // first is handled, only the second gets onEvent and hasHandler becomes true. If both
            // are handled the result is false.
            if (handler.isHandled()) {
                i++
                continue
            }
            handler.onEvent(event)
            i++
            hasHandler = true
        }
        // The cancel type is always NotCanceled here; only the handler flag varies.
        return DispatchEventResult(EventCancelType.NotCanceled, hasHandler)
    }
}
