/*
 * Scroll-to-position request with a smooth flag, target position and alignTo string; offset is
 * optional and defaults to null.
 */
package com.branevan.relaxframework

class ListScrollToPositionParams(
    var smooth: Boolean,
    var position: Int,
    var alignTo: String,
    var offset: Double? = null
)
