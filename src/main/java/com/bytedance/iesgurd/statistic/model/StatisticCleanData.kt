/*
 * Turns one cleaning record into JSON and uploads it as "geckosdk_clean_stats". Clean_strategy and
 * stats_type are always sent. Every other field is added only when it is non-null or nonzero.
 */
package com.bytedance.iesgurd.statistic.model

import com.bytedance.iesgurd.statistic.UploadStatistic
import org.json.JSONObject

/**
 * description cleanStats
 */
data class StatisticCleanData(
    private val cleanStrategy: CleanStrategy,
    private val cleanType: Int,
    private val accessKey: String? = null,
    private val channel: String? = null,
    private val id: Long = 0,
    private val statsType: Int = 200,
    private val expireAge: Int = 0,
    private val cleanGroup: String? = null
) {
    fun upload() {
        val stats = JSONObject()
        // The strategy is sent as its enum ordinal, so reordering CleanStrategy's constants
        // changes the numbers reported.
        stats.put("clean_strategy", cleanStrategy.ordinal)
        if (cleanType != 0) {
            stats.put("clean_type", cleanType)
        }
        // This key is never omitted, and it holds 200 when the caller does not pass a value.
        stats.put("stats_type", statsType)
        accessKey?.let {
            stats.put("access_key", accessKey)
        }
        channel?.let {
            stats.put("channel", channel)
        }
        if (id != 0L) {
            stats.put("id", id)
        }
        cleanGroup?.let {
            stats.put("clean_group", cleanGroup)
        }
        // An expireAge of 0 omits the key, so a true age of zero cannot be reported.
        if (expireAge != 0) {
            stats.put("expire_age", expireAge)
        }

        //上传日志
        UploadStatistic.Companion.uploadEvent("geckosdk_clean_stats", stats)
    }
}
