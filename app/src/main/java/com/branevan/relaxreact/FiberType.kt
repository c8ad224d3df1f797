/*
 * Tags a fiber as a snapshot or a component, each with an integer value.
 */
package com.branevan.relaxreact

enum class FiberType(val value: Int) {
    Snapshot(0),
    Component(1)
}
