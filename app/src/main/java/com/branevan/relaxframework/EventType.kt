/*
 * Maps event categories to integer codes 0 through 7, in declaration order.
 */
package com.branevan.relaxframework

public enum class EventType(val value: Int) {
    TouchEvent(0),
    KeyboardEvent(1),
    WheelEvent(2),
    PointerEvent(3),
    UIEvent(4),
    MouseEvent(5),
    MessageEvent(6),
    CustomEvent(7)
}
