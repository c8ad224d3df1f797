/*
 * Gson-mapped per-page settings: a page name plus a waiting time that falls back to 6000 ms when
 * waiting_time_ms is absent.
 */
package com.mimenix.ug_dy_back_tips.setting

import com.google.gson.annotations.SerializedName

data class DyBackTipsPageConfig(
    @SerializedName("page") val page: String = "",
    @SerializedName("waiting_time_ms") private val rawWaitingTimeMs: Long? = null,
) {

    val waitingTimeMs: Long get() {
        return rawWaitingTimeMs ?: 6000L
    }
}
