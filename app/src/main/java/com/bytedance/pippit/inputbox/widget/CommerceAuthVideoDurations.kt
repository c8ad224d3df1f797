/*
 * Pairs two optional duration lists: seconds as Long and milliseconds as Double.
 */
package com.bytedance.pippit.inputbox.widget

data class CommerceAuthVideoDurations(
    val seconds: List<Long>?,
    val milliseconds: List<Double>?,
)
