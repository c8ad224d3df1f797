/*
 * Status bar font modes, each with a fixed integer code.
 */
package com.bytedance.salamander.anniex

enum class AnnieXStatusFontMode(val value: Int) {
    LIGHT(0), DARK(1), DEFAULT(2)
}
