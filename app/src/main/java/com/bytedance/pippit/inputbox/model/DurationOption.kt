/*
 * Pairs a display label with an integer duration value for selection.
 */
package com.bytedance.pippit.inputbox.model

data class DurationOption(
    val label: String,
    val value: Int
)
