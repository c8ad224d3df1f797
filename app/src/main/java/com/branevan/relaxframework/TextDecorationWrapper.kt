/*
 * Packs a text decoration into a PropertyValue object wrapping a three-element list ordered line
 * value, style value, then the Long narrowed to Int. This differs from the parameter order, where
 * the Long comes second.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int64
import com.bytedance.rts.foundation.rtsArrayOf

internal object TextDecorationWrapper : (ModifierValue_TextDecorationLine, Long, ModifierValue_TextDecorationStyle) -> PropertyValue {
    override fun invoke(
        line: ModifierValue_TextDecorationLine,
        value: Long,
        style: ModifierValue_TextDecorationStyle
    ): PropertyValue {
        val array = rtsArrayOf(line.value, style.value, Int64.toInt(value)) as ArrayList<Int>
        return PropertyValue.ofObject(array)
    }
}
