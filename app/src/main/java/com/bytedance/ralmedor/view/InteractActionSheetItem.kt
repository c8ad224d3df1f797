/*
 * Describes one action sheet row: its label, the tag reported when it is clicked, its height in dp
 * and its text and background colors. Equality and hashing cover all five fields.
 */
package com.bytedance.ralmedor.view

import android.graphics.Color

class InteractActionSheetItem(
    val itemName: String,
    val itemTag: String,
    val itemHeight: Float = 50f,
    val itemTextColor: Int = Color.parseColor("#000000"),
    private val itemBackgroundColor: Int = Color.parseColor("#EBEBEB"),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractActionSheetItem) return false

        if (itemName != other.itemName) return false
        if (itemTag != other.itemTag) return false
        // compareTo is used instead of == so that the comparison matches Float.hashCode: NaN
        // equals NaN, while 0.0f and -0.0f count as different.
        if (itemHeight.compareTo(other.itemHeight) != 0) return false
        if (itemTextColor != other.itemTextColor) return false
        if (itemBackgroundColor != other.itemBackgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes fields in the same order that equals checks them, multiplying by 31 at each step.
        // Overflow just wraps.
        var result = itemName.hashCode()
        result = 31 * result + itemTag.hashCode()
        result = 31 * result + itemHeight.hashCode()
        result = 31 * result + itemTextColor
        result = 31 * result + itemBackgroundColor
        return result
    }

    override fun toString(): String {
        return "InteractActionSheetItem(itemName=$itemName, itemTag=$itemTag, itemHeight=$itemHeight, itemTextColor=$itemTextColor, itemBackgroundColor=$itemBackgroundColor)"
    }
}
