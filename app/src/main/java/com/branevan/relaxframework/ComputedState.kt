/*
 * Lists the four states a computed value can be in, with integer codes 0 to 3.
 */
package com.branevan.relaxframework

enum class ComputedState(public val value: Int) {
    Clean(0),
    Dirty(1),
    Checked(2),
    Computing(3)
}
