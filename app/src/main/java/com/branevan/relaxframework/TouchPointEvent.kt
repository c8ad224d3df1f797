/*
 * Touch event with local and page coordinates; each instance takes a sequential id.
 */
package com.branevan.relaxframework

open class TouchPointEvent(name: String, open val x: Double, open val y: Double, open val pageX: Double, open val pageY: Double) : Event(name, 0L, EventType.TouchEvent, true, false, false, PhaseType.None) {
    companion object {
        @JvmField
        var idCounter : Long = 0L;
        /**
         * Post-increment on a counter shared by all instances: the first call returns 0, the next
         * 1.
         */
        fun nextId(): Long {
            return idCounter++;
        }
    }

    open val id = nextId()
}
