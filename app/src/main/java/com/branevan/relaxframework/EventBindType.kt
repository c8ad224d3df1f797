/*
 * Kinds of event binding, each with a fixed integer value.
 */
package com.branevan.relaxframework

enum class EventBindType(val value: Int) {
    Bind(0),
    Catch(1),
    CaptureBind(2),
    CaptureCatch(3),
}
