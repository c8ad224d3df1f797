/*
 * Creates custom-type events that carry a parameter map and a numeric id from a counter shared by
 * every instance.
 */
package com.branevan.relaxframework

open class CustomEvent(type: String, params: Map<String, Any?>) : Event(type, 0L, EventType.CustomEvent, false, false, false) {
    companion object {
        private var idCounter: Long = 0;
        fun allocateId(): Long {
            // Post-increment returns the current count, so the first id is 0.
            return idCounter++;
        }
    }

    protected val params: Map<String, Any?>
    protected val eventId: Long;

    init {
        this.eventId = CustomEvent.allocateId()
        this.params = params
    }
}
