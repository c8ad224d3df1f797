package com.lemon.clipmonetize.biz.payment.api.data.settings

import kotlinx.serialization.Serializable

/**
 * Crash-fix switch payload; enable stays false when the field is absent or decoding fails.
 */
@Serializable
data class KmpSubscribeCrashFixSettings(
    val enable: Boolean = false,
)
