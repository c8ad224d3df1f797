/*
 * Holds stroke settings that applyStroke passes to setStroke.
 */
package com.mimenix.ui.drawable

class Stroke(
    var width: Int = -1,
    var color: Int = -1,
    val dashWidth: Float = 0F,
    val dashGap: Float = 0F
)
