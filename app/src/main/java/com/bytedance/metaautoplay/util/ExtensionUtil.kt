/*
 * Clamps value into low..high; when resetValue is given, out-of-range values return it instead of
 * the bound.
 */
package com.bytedance.metaautoplay.util

object ExtensionUtil {
    fun clamp(value: Float, high: Float, low: Float, resetValue: Float?): Float =
        if(value > high) {
            if(resetValue == null) high else resetValue
        } else if(value < low){
            if(resetValue == null) low else resetValue
        } else value.toFloat()
}
