/*
 * Outcome of a media check: Success, or Failed with a readable message.
 */
package com.lemon.clipmonetize.biz.material_upload.utils

sealed class ValidationResult {
    object Success : ValidationResult()
    data class Failed(val message: String) : ValidationResult()
}
