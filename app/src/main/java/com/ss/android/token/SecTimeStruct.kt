/*
 * Holds a snapshot of secTime with server, wall-clock and elapsed-realtime readings plus a boot
 * count, and round-trips it through JSON. isExpired trusts elapsed realtime only while the stored
 * boot count matches the current one, and otherwise compares wall-clock times.
 */
package com.ss.android.token

import android.content.Context
import android.os.SystemClock
import com.bytedance.sdk.account.time.SystemInfoManager
import org.json.JSONObject

data class SecTimeStruct(
    val secTime: String,
    val serverTime: Long,
    /**
     * 当时设备的系统时间    System#currentTimeMillis()
     */
    val systemTime: Long,
    /**
     * 当时的SystemClock.elapsedRealtime值
     */
    val elapsedRealTimeMs: Long,
    val rebootTimes: Int
) {


    fun serializeToJson(): String {
        return JSONObject().apply {
            putOpt("secTime", secTime)
            putOpt("serverTime", serverTime)
            putOpt("systemTime", systemTime)
            putOpt("elapsedRealTimeMs", elapsedRealTimeMs)
            putOpt("rebootTimes", rebootTimes)
        }.toString()
    }


    /**
     * Example: same boot, stored elapsed time 1000, now 6000, expireTime 4000: 5000 > 4000, so it
     * is expired.
     */
    fun isExpired(context: Context, expireTime: Long): Boolean {
        val currentElapsedTimeMillis = SystemClock.elapsedRealtime()
        val currentSystemTimeMills = System.currentTimeMillis()

        // 如果是同一次开机，优先通过elapsedRealtime判断是否过期
        if (this.rebootTimes == SystemInfoManager.getSystemBootTimes(context)) {
            // If elapsed time has not moved past the stored value, it cannot measure age, so
            // control falls to the wall-clock check.
            if (currentElapsedTimeMillis > this.elapsedRealTimeMs) {
                return currentElapsedTimeMillis - this.elapsedRealTimeMs > expireTime
            }
            // 否则继续通过本地系统时间判断
        }

        val timeSub = currentSystemTimeMills - this.systemTime
        // A negative difference means the system clock is behind the stored time, and that also
        // counts as expired.
        return timeSub > expireTime || timeSub < 0
    }


    companion object {
        fun fromJson(json: String): SecTimeStruct? {
            // Malformed JSON returns null. Missing fields default to an empty string or zero.
            val jsonObject = try {
                JSONObject(json)
            } catch (e: Exception) {
                null
            } ?: return null
            return SecTimeStruct(
                secTime = jsonObject.optString("secTime", ""),
                serverTime = jsonObject.optLong("serverTime", 0),
                systemTime = jsonObject.optLong("systemTime", 0),
                elapsedRealTimeMs = jsonObject.optLong("elapsedRealTimeMs", 0),
                rebootTimes = jsonObject.optInt("rebootTimes", 0)
            )
        }
    }
}
