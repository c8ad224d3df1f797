/*
 * Holds per-side padding values that labels run through UnitUtils.dp2px before applying.
 */
package com.ss.android.ugc.aweme.follow.view

data class PaddingConfig(
    var left: Double = 0.0,
    var top: Double = 0.0,
    var right: Double = 0.0,
    var bottom: Double = 0.0,
)
