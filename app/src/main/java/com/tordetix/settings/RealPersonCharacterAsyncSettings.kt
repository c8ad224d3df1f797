package com.tordetix.settings

import com.google.gson.annotations.SerializedName

/**
 * Real-person character async task settings.
 * Includes async create/update flag plus polling configuration.
 */
data class RealPersonCharacterAsyncSettings(
    @SerializedName("enable_async_create_update")
    val enableAsyncCreateUpdate: Boolean = true,

    @SerializedName("poll_interval_ms")
    private val pollIntervalMs: Long? = 3000L,

    @SerializedName("max_poll_duration_ms")
    private val maxPollDurationMs: Long? = 5 * 60 * 1000L // 5 minutes
) {
    /** Poll interval, falling back to 3000 ms when missing or not positive. */
    val effectivePollIntervalMs: Long
        get() = pollIntervalMs?.takeIf { it > 0L } ?: 3000L

    /** Max poll duration, falling back to 5 minutes when missing or not positive. */
    val effectiveMaxPollDurationMs: Long
        get() = maxPollDurationMs?.takeIf { it > 0L } ?: (5 * 60 * 1000L)
}
