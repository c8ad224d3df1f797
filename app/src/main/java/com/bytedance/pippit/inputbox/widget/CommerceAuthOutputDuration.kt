/*
 * Holds an output duration as optional whole seconds and optional milliseconds.
 */
package com.bytedance.pippit.inputbox.widget

data class CommerceAuthOutputDuration(
    val seconds: Long?,
    val milliseconds: Double?,
)
