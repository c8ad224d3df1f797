/*
 * Counts how often a business item is shown and decides whether it may show again, storing
 * counters in UGBusinessKevaUtil under keys derived from the business key. recordShow bumps the
 * total count, last-show time and current-period counters; canShow applies up to three limits,
 * each on when its valid flag equals 1: a lifetime total, a per-period count, and a minimum gap in
 * hours. canShow also writes, clearing period counters once a period ends.
 */
package com.bytedance.dreamina.ugimpl.utils

import com.bytedance.dreamina.settings.ug.FrequencyConfig
import com.mimenix.core.utils.getDayFirstSecond
import com.mimenix.log.BLog
import java.util.concurrent.TimeUnit

private val TAG = "FrequencyConfig".createTag()

/**
 * The suffixes keep the four values apart: key banner gives banner_showTotalCountKey, and the same
 * input always yields the same keys.
 */
private fun buildBusinessKey(businessKey: String): BusinessKey {
    val showTotalCountKey = "${businessKey}_showTotalCountKey"
    val lastShowTimeKey = "${businessKey}_lastShowTimeKey"
    val durationFirstShowTimeKey = "${businessKey}_durationFirstShowTimeKey"
    val durationShowCountKey = "${businessKey}_durationShowCountKey"
    return BusinessKey(
        showTotalCountKey = showTotalCountKey,
        lastShowTimeKey = lastShowTimeKey,
        durationFirstShowTimeKey = durationFirstShowTimeKey,
        durationShowCountKey = durationShowCountKey
    )
}

fun FrequencyConfig.recordShow(businessKey: String) {
    val businessInfo = buildBusinessKey(businessKey)
    val showTotalCountKey = businessInfo.getShowTotalCountKey()
    val lastShowTimeKey = businessInfo.getLastShowTimeKey()
    val durationFirstShowTimeKey = businessInfo.getDurationFirstShowTimeKey()
    val durationShowCountKey = businessInfo.getDurationShowCountKey()

    val currentTime = System.currentTimeMillis()

    UGBusinessKevaUtil.putInt(showTotalCountKey, (UGBusinessKevaUtil.getInt(showTotalCountKey, 0) + 1))
    UGBusinessKevaUtil.putLong(lastShowTimeKey, currentTime)

    val currentDurationShowCount = UGBusinessKevaUtil.getInt(durationShowCountKey, 0)
    // A zero count marks a fresh period, so this show's time starts it; canShow sets the count
    // back to zero when a period ends.
    if (currentDurationShowCount == 0) {
        // 投放是本周期第一次展示
        UGBusinessKevaUtil.putLong(durationFirstShowTimeKey, currentTime)
    }
    UGBusinessKevaUtil.putInt(
        durationShowCountKey,
        currentDurationShowCount + 1
    )
}

fun FrequencyConfig.canShow(businessKey: String): Boolean {
    val businessInfo = buildBusinessKey(businessKey)
    val showTotalCountKey = businessInfo.getShowTotalCountKey()
    val lastShowTimeKey = businessInfo.getLastShowTimeKey()
    val durationFirstShowTimeKey = businessInfo.getDurationFirstShowTimeKey()
    val durationShowCountKey = businessInfo.getDurationShowCountKey()

    // 总展示次数控制
    val currentTotalShowCount = UGBusinessKevaUtil.getInt(showTotalCountKey, 0)
    if (totalValid() == 1) {
        // The total count is never reset in this code, so once it reaches totalValue() this check
        // keeps blocking while enabled.
        if (currentTotalShowCount >= totalValue()) {
            BLog.log(TAG, "canShow false total count max $currentTotalShowCount ${totalValue()}")
            return false
        }
    }
    //周期展示控制
    val currentTime = System.currentTimeMillis()
    val todayMills = currentTime.getDayFirstSecond()
    val lastShowTime = UGBusinessKevaUtil.getLong(lastShowTimeKey, 0L)
    if (durationValid() == 1) {
        val durationFirstShowTime = UGBusinessKevaUtil.getLong(
            durationFirstShowTimeKey,
            0L
        )
        val durationFirstShowDayMills =
            if (durationFirstShowTime == 0L) 0L else durationFirstShowTime.getDayFirstSecond()
        // With duration() of 7, the period ends once the two day values are at least 7 ×
        // 86,400,000 ms apart.
        val durationListIsOver = todayMills - durationFirstShowDayMills >= TimeUnit.DAYS.toMillis(duration().toLong())
        val extInfo = "$todayMills $durationFirstShowDayMills ${duration()}"
        if (durationListIsOver) {
            // 当前处于新的周期内，重置本周期的投放展示次数为0
            UGBusinessKevaUtil.putLong(durationFirstShowTimeKey, 0L)
            UGBusinessKevaUtil.putInt(durationShowCountKey, 0)
            // After a reset the count is 0, so only a nextDuration() of 0 or less blocks here.
            if (nextDuration() <= 0) {
                BLog.log(TAG, "canShow useDuration nextDuration ${nextDuration()} $extInfo")
                return false
            }
        } else {
            val durationShowCount = UGBusinessKevaUtil.getInt(durationShowCountKey, 0)
            if (durationShowCount >= nextDuration()) {
                BLog.log(TAG, "canShow useDuration false $durationShowCount ${nextDuration()} $extInfo")
                return false
            }
        }
    }
    if (basicValid() == 1) {
        // 有上次展示时间才需要比较
        if (lastShowTime != 0L) {
            BLog.log(TAG, "canShow useBasic $currentTime $lastShowTime ${basic()}")
            val diff = currentTime - lastShowTime
            // With basic() of 24 and a last show 10 hours ago, 10h < 24h, so false is returned.
            if (diff < TimeUnit.HOURS.toMillis(basic().toLong())) {
                return false
            }
        }
    }
    return true
}
