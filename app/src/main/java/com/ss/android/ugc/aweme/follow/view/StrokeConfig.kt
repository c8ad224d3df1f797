/*
 * Border width, run through dp2px, and colour for a text label's background.
 */
package com.ss.android.ugc.aweme.follow.view

data class StrokeConfig(
    var strokeWidth: Double = 0.0,
    var strokeColor: Int = 0
)
