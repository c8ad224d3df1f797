/*
 * Holds three DID settings mapped by Gson to snake_case keys, with defaults for the primary
 * constructor.
 */
package com.ralmedor.host.report

import com.google.gson.annotations.SerializedName

data class GlobalDidConfig(
    @SerializedName("enable_get_egdi")
    val enableGetEgdi: Boolean = false,
    @SerializedName("egdi_retry_interval")
    val egdiRetryInterval: Int = 10000,
    @SerializedName("track_resume_event")
    val trackResumeEvent: Boolean = false,
)
