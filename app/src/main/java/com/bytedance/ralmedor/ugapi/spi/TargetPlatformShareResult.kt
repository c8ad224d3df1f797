/*
 * Outcome of a target-platform share; by default it is not cancelled and has no error message.
 */
package com.bytedance.ralmedor.ugapi.spi

data class TargetPlatformShareResult(
    val success: Boolean,
    val cancelled: Boolean = false,
    val errorMessage: String? = null
)
