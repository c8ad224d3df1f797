/*
 * Holds the result of submit validation. The validator sets at most one reason flag, and only when
 * valid is false.
 */
package com.bytedance.pippit.inputbox.widget

data class CreationModeValidationResult(
    val valid: Boolean,
    val modeMismatch: Boolean = false,
    val requiredVideoMissing: Boolean = false,
    val imitateVideoDurationExceeded: Boolean = false,
    val totalVideoDurationExceeded: Boolean = false,
)
