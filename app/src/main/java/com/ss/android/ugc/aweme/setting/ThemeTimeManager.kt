/*
 * Keeps sunrise and sunset clock times in the Keva repo "setting" and answers whether it is night
 * now. init loads them with defaults of 6:00 and 19:00, and later reads use only memory. Setters
 * update memory and write the hour and minute keys together. isNight negates calTimeRange, which
 * checks the stored values and then calls isInTimeRange, whose window includes the start minute
 * and excludes the end.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.keva.Keva
import java.util.Calendar

object ThemeTimeManager {
    private var sunriseTime: ClockTime
    private var sunsetTime: ClockTime

    /**
     * Declared above init so this lazy delegate already exists when init reads it.
     */
    private val keva: Keva by lazy {
        Keva.getRepo("setting")
    }

    init {
        sunriseTime = ClockTime(
            keva.getInt("sunrise_hour", 6),
            keva.getInt("sunrise_minute", 0)
        )
        sunsetTime = ClockTime(
            keva.getInt("sunset_hour", 19),
            keva.getInt("sunset_minute", 0)
        )
    }

    /**
     * 判断当前时间是否为夜晚
     */
    fun isNight(): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMin = calendar.get(Calendar.MINUTE)
        // Can throw IllegalArgumentException when stored values are out of range, because only
        // setTimeRange checks ranges before storing.
        return !calTimeRange(currentHour, currentMin)
    }

    // 获取日出日落时间 0:日出时刻点 1:日出分 2:日落时刻点 3:日落分
    fun getTimeRange(): IntArray {
        return intArrayOf(
            sunriseTime.hour,
            sunriseTime.minute,
            sunsetTime.hour,
            sunsetTime.minute
        )
    }

    private fun setSunriseTime(value: ClockTime) {
        sunriseTime = value
        keva.storeInt("sunrise_hour", value.hour)
        keva.storeInt("sunrise_minute", value.minute)
    }

    private fun setSunsetTime(value: ClockTime) {
        sunsetTime = value
        keva.storeInt("sunset_hour", value.hour)
        keva.storeInt("sunset_minute", value.minute)
    }

    fun setSunrise(sunriseHour: Int, sunriseMinute: Int) {
        setSunriseTime(ClockTime(sunriseHour, sunriseMinute))
    }

    fun setSunset(sunsetHour: Int, sunsetMinute: Int) {
        setSunsetTime(ClockTime(sunsetHour, sunsetMinute))
    }

    /**
     * Returns true for daytime. It validates every stored hour (0..23) and minute (0..59) before
     * comparing, so a bad stored value throws rather than giving an answer.
     */
    private fun calTimeRange(currentHour: Int, currentMin: Int): Boolean {
        val sunsetHour = sunsetTime.hour
        val sunriseHour = sunriseTime.hour
        val sunriseMinute = sunriseTime.minute
        val sunsetMinute = sunsetTime.minute
        when {
            sunsetHour !in 0..23-> {
                throw IllegalArgumentException("sunset time ${sunsetTime.hour} must be within 0~23 ")
            }
            sunriseHour !in 0..23 -> {
                throw IllegalArgumentException("start time ${sunriseTime.hour} must be within 0~23")
            }
            sunriseMinute !in 0..59 || sunsetMinute !in 0..59 -> {
                throw IllegalArgumentException("sunrise minute ${sunriseTime.minute} / sunset minute ${sunsetTime.minute} must be within 0~59")
            }
            sunriseTime - sunsetTime == 0 -> {
                // 如果起止时间一致，认为选择了全天
                // currentTime == sunsetTime => night
                val nowTime = ClockTime(currentHour, currentMin)
                return nowTime - sunsetTime != 0
            }
        }
        return isInTimeRange(
            currentHour,
            currentMin,
            sunriseHour,
            sunriseMinute,
            sunsetHour,
            sunsetMinute
        )
    }

    fun timeRangeChanged(
        sunriseHour: Int,
        sunriseMinute: Int,
        sunsetHour: Int,
        sunsetMinute: Int
    ): Boolean {
        // Compares against the in-memory values with ClockTime equality, so a change at either end
        // gives true.
        return sunriseTime != ClockTime(sunriseHour, sunriseMinute) || sunsetTime != ClockTime(
            sunsetHour,
            sunsetMinute
        )
    }

    /**
     * All four values are checked before anything is stored, so invalid input leaves both times
     * unchanged.
     */
    fun setTimeRange(sunriseHour: Int, sunriseMinute: Int, sunsetHour: Int, sunsetMinute: Int) {
        if (sunsetHour in 0..23
            && sunriseHour in 0..23
            && sunriseMinute in 0..59
            && sunsetMinute in 0..59
        ) {
            setSunrise(sunriseHour, sunriseMinute)
            setSunset(sunsetHour, sunsetMinute)
        } else {
            throw IllegalArgumentException("invalid time range! $sunriseHour:$sunriseMinute - $sunsetHour:$sunsetMinute")
        }
    }

    /**
     *  判断当前时间是否在指定时间范围内
     */
    fun isInTimeRange(
        currentHour: Int,
        currentMin: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int
    ): Boolean {
        var nowTime = ClockTime(currentHour, currentMin)
        val startTime = ClockTime(startHour, startMin)
        var endTime = ClockTime(endHour, endMin)
        // 考虑时间在00:00切分的情况，将区间整体向后移动一天
        if (currentHour < startHour) {
            nowTime = nowTime.tomorrow()
        }
        if (endHour < startHour) {
            endTime = endTime.tomorrow()
        }
        // 一天前的时间移动到start后,认为当天（比如 6:00 ~ 5:00）
        if (endTime - startTime < 0) {
            // Example for 6:30 to 6:00: equal hours skip the earlier shift, so end moves here.
            // 12:00 then gives true, while 6:10 stays unmoved and gives false.
            endTime = endTime.tomorrow()
        }
        // Example for 22:00 to 6:00 at 3:00: 3 < 22 moves now to the next day and 6 < 22 moves end
        // as well, so the result is true. At 6:00 the end check fails.
        return nowTime - startTime >= 0 && endTime - nowTime > 0
    }
}
