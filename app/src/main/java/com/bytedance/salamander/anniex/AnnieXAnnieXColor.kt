/*
 * Classifies a color as light or dark by computing its relative luminance from the linearized red,
 * green and blue channels and testing it against a fixed midpoint.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLColor
import com.bytedance.rts.foundation.Math
import com.bytedance.rts.foundation.toDoubleValue

fun isLightColor(color: SLColor): Boolean {
    // Each channel is scaled from 0..255 to 0..1 before linearizing.
    val red = Int.toDoubleValue(color.getRed()) / 255.0
    val green = Int.toDoubleValue(color.getGreen()) / 255.0
    val blue = Int.toDoubleValue(color.getBlue()) / 255.0
    // relative luminance of the linearized sRGB channels
    val lL =
        (if (red <= 0.03928) red / 12.92 else Math.pow((red + 0.055) / 1.055, 2.4)) * 0.2126 +
            (if (green <= 0.03928) green / 12.92 else Math.pow((green + 0.055) / 1.055, 2.4)) * 0.7152 +
            (if (blue <= 0.03928) blue / 12.92 else Math.pow((blue + 0.055) / 1.055, 2.4)) * 0.0722
    // Example: white gives 1.0, so true, while grey 128,128,128 gives about 0.22, so false.
    return lL > 0.5
}
