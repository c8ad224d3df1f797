/*
 * Carries the SSE reporting and retry options, with each property bound to its JSON key for Gson.
 */
package com.bytedance.dreamina.settings.message

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class SSESettingConfig(
        @SerializedName("report_enable")
        val enable: Boolean,
        @SerializedName("max_retry")
        val maxRetry: Int,
        @SerializedName("retry_interval")
        val retryInterval: Long,
        @SerializedName("retry_step")
        val retryStep: Long,
        @SerializedName("report_event_sample")
        private val sample: Int
): IConfig<SSESettingConfig> {
    /**
     * These defaults are used whenever no stored value parses: reporting enabled, 10 retries,
     * interval 1000, step 30000, sample 100.
     */
    constructor() : this(
        true,
        10,
        1000L,
        30000L,
        100
    )

    val reportEnable: Boolean
        get() = enable
}
