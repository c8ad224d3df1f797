/*
 * Tells page and popup components apart, each with an integer code.
 */
package com.bytedance.salamander.anniex

enum class AnnieXUIComponentType(val value: Int) {
    PAGE(0), POPUP(1)
}
