/*
 * Three popup placements, each carrying the lowercase string that schema parsing matches exactly.
 */
package com.bytedance.salamander.anniex

enum class AnnieXPopupType(val value: String) {
    BOTTOM("bottom"),
    CENTER("center"),
    RIGHT("right")
}
