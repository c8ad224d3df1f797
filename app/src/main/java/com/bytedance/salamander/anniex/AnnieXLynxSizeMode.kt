/*
 * Lists the size modes, each tagged with an integer: undefined 0, exact 1, max 2.
 */
package com.bytedance.salamander.anniex

enum class AnnieXLynxSizeMode(val value: Int) {
    undefined(0),
    exact(1),
    max(2)
}
