/*
 * Holds two Gson-mapped cache sizes, both defaulting to 30, and picks one by the current local
 * time of day: heightCache inside the 20:00–23:00 window as judged by isDateInRange, lowCache
 * otherwise. It acts as its own default provider, and its equality and hash use both fields.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName
import com.mimenix.core.utils.isDateInRange
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class VideoCacheControlConfig(
    @SerializedName("height_cache")
    val heightCache: Int = 30,
    @SerializedName("low_cache")
    val lowCache: Int = 30
) : IDefaultValueProvider<VideoCacheControlConfig> {
    override fun create(): VideoCacheControlConfig {
        return VideoCacheControlConfig()
    }


    /**
     * Formats the current time as HH:mm:ss and reparses it with the same pattern as the bounds, so
     * all three dates fall on the same base day and only the time of day is compared; for example,
     * 21:15:00 parses to a point between the parsed 20:00:00 and 23:00:00.
     */
    fun getCurCache(): Int {
        try {
            val format = SimpleDateFormat("HH:mm:ss", Locale.US)
            val dateString = format.format(Date())
            val begin: Date = SimpleDateFormat("HH:mm:ss", Locale.US).parse("20:00:00")
            val end: Date = SimpleDateFormat("HH:mm:ss", Locale.US).parse("23:00:00")
            val time = SimpleDateFormat("HH:mm:ss", Locale.US).parse(dateString)


            val flag = isDateInRange(time, begin, end)
            if (flag) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(TAG, "高峰")
                }

                return heightCache
            }

            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(TAG, "低峰")
            }

            return lowCache
        } catch (throwable: Throwable) {
            return lowCache
        }

    }

    private companion object {

        private val TAG: String = "VideoCacheControlConfig"
    }


    /**
     * With the defaults this gives 31 * 30 + 30 = 960.
     */
    override fun hashCode(): Int {
        var result: Int = heightCache
        result = 31 * result + lowCache
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoCacheControlConfig) {
            return false
        }
        if (heightCache != other.heightCache) {
            return false
        }
        if (lowCache != other.lowCache) {
            return false
        }
        return true
    }


    override fun toString(): String {
        return "VideoCacheControlConfig(" +
                "heightCache=" + heightCache + ", lowCache=" + lowCache + ")"
    }
}
