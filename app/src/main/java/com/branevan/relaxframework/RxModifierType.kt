/*
 * Modifier kinds, each carrying an integer value from 0 to 4 in declaration order.
 */
package com.branevan.relaxframework

enum class RxModifierType(val value: Int) {
    Static(0),
    Reactive(1),
    Computed(2),
    Composed(3),
    Builtin(4)
}
