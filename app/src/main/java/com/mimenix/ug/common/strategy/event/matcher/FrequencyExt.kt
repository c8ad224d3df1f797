/*
 * Decides whether a task may run again, based on the trigger timestamps recorded under a key.
 * passesFrequencyControl loads those times from TaskFrequencyRecordManager and, if a clear config
 * exists, checks it first; when it hits, the stored record is wiped before the main limits are
 * checked. evaluateLimits runs the cumulative, calendar-period, recent-days and recent-hours
 * checks in AND or OR mode. Every time-based check counts timestamps at or after a start instant
 * from getPeriodStartMillis. Each step appends its outcome to the shared StringBuilder log in
 * order.
 */
package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.manager.TaskFrequencyRecordManager
import com.mimenix.ug.common.strategy.net.Frequency
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

// 定义时间单位的顺序列表
private val periodNames = listOf("minute", "hour", "day", "week", "month")

/**
 * 检查最近N天是否满足频率限制
 * @param limitList 频率限制配置 [天数, 限制次数, 可选的比较方向]
 * @return 是否满足限制
 */
private fun matchesDailyLimit(
    timeList: List<Long>,
    limitList: List<Int>
): Boolean {
    return matchesPeriodLimitForUnit(timeList, limitList, "day")
}

/**
 * 检查最近N小时是否满足频率限制
 * @param limitList 频率限制配置 [小时数, 限制次数, 可选的比较方向]
 * @return 是否满足限制
 */
private fun matchesHourlyLimit(
    timeList: List<Long>,
    limitList: List<Int>
): Boolean {
    return matchesPeriodLimitForUnit(timeList, limitList, "hour")
}

/**
 * 检查是否达到累计限制
 * @param timeList 触发时间记录列表
 * @param limit 限制次数（0 表示不限制）
 * @return 是否达到限制
 */
private fun matchesCumulativeLimit(
    timeList: List<Long>,
    limit: Long
): Boolean {
    // A limit of 0 turns the check off; otherwise reaching the limit counts as a hit, e.g. three
    // records with a limit of 3 → true.
    return timeList.size >= limit && limit != 0L
}

/**
 * 检查时间段内触发次数是否满足频率限制
 */
fun matchesPeriodLimits(timeList: List<Long>, periodLimits: List<Int>): Boolean {
    val limits = periodLimits.toList()

    // 验证配置合法性
    if (limits.size != 5) return false

    limits.forEachIndexed { index, limit ->
        if (limit != 0) {
            val startMillis = getPeriodStartMillis(1, periodNames[index])
            val count = timeList.count { it >= startMillis }
            // Units are ORed: with [0,0,2,0,0] and two timestamps since today's midnight, this
            // returns true without checking week or month.
            if (count >= limit) return true
        }
    }
    return false
}

/**
 * 获取时间段起始时间（毫秒）
 * @param periodsBack 周期数量（1表示最近1个周期，2表示最近2个周期，以此类推）
 * @param unit 时间单位（minute/hour/day/week/month）
 * 时间段起始点结算逻辑：start = currentPeriodStart - (periodsBack - 1)
 */
private fun getPeriodStartMillis(periodsBack: Int, unit: String): Long {
    // Only seconds and coarser fields are reset below, so each start instant keeps the current
    // millisecond value.
    val calendar = Calendar.getInstance(Locale.CHINA)

    // 计算当前周期的起始时间
    return when (unit) {
        "minute" -> {
            calendar.set(Calendar.SECOND, 0)
            // periodsBack 1 gives the start of the current minute; 3 steps back two more whole
            // minutes.
            calendar.timeInMillis - TimeUnit.MINUTES.toMillis(1) * (periodsBack - 1)
        }
        "hour" -> {
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.timeInMillis - TimeUnit.HOURS.toMillis(1) *  (periodsBack - 1)
        }
        "day" -> {
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.timeInMillis - TimeUnit.DAYS.toMillis(1) * (periodsBack - 1)
        }
        "week" -> {
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            calendar.timeInMillis - TimeUnit.DAYS.toMillis(7) * (periodsBack - 1)
        }
        "month" -> {
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // Earlier months are stepped back by a fixed 30 days, not by calendar months; e.g.
            // periodsBack 2 gives the 1st of this month minus 30 days.
            calendar.timeInMillis - TimeUnit.DAYS.toMillis(30) * (periodsBack - 1)
        }
        else -> 0L
    }
}

fun Frequency.passesFrequencyControl(
    sb: StringBuilder,
    key: String
): Boolean {
    // Declared var so the clear step can swap in an empty list.
    var timeList = TaskFrequencyRecordManager.instance.getRecordedTimes(key)
    sb.append("frequency control key:$key,value: ")
    // 处理清除频控逻辑
    clear?.let { clearConfig ->
        sb.append("Processing clear frequency control:")
        // Clear conditions use AND mode, so every configured one must hit. A clear config with no
        // limits set makes evaluateLimits return true, so the record is cleared.
        val shouldClear = evaluateLimits(
            sb,
            timeList,
            true,
            clearConfig.totalLimits,
            clearConfig.periodLimit,
            clearConfig.recentLimit,
            clearConfig.recentLimitHour
        )
        sb.append("Is clear frequency control:$shouldClear;")
        if (shouldClear) {
            // Both the local copy and the stored record are emptied, so the main check below sees
            // zero triggers.
            timeList = listOf()
            TaskFrequencyRecordManager.instance.remove(key)
        }
    }
    sb.append("Processing frequency control:")
    // OR mode: any single hit blocks the task, and a Frequency with no limits configured always
    // passes.
    val passed = !evaluateLimits(
        sb,
        timeList,
        false,
        totalLimits,
        periodLimit,
        recentLimit,
        recentLimitHour
    )
    sb.append(",Frequency control passed:$passed. ")
    return passed
}

private fun matchesPeriodLimitForUnit(
    timeList: List<Long>,
    limitList: List<Int>,
    unit: String
): Boolean {
    if (limitList.size < 2) return false

    val limits = limitList.toList()
    val n = limits[0]
    val limit = limits[1]
    // The optional third element picks the comparison: missing or 0 means count >= limit hits; any
    // other value means count <= limit hits.
    val direction = limits.getOrNull(2) ?: 0

    // 验证配置有效性
    if (n == 0) return false

    // 获取N周期前的起始时间
    val periodStart = getPeriodStartMillis(n, unit)

    // 统计周期内触发次数
    val count = timeList.count { it >= periodStart }

    // E.g. [3,5] in days counts timestamps since midnight two days ago and hits once there are at
    // least 5.
    return if (direction == 0) {
        // 方向为 0：触发次数大于等于 M 次返回命中
        count >= limit
    } else {
        // 其他方向：触发次数小于等于 M 次返回命中
        count <= limit
    }
}

/**
 * 综合频率限制评估
 * @param sb 日志字符串对象
 * @param timeList 用户触发事件时间记录列表
 * @param isAnd 是否使用 AND 模式（true 表示所有条件都必须满足）
 * @return 是否触发频控
 */
fun evaluateLimits(
    sb: StringBuilder,
    timeList: List<Long>,
    isAnd: Boolean,
    totalLimits: Long?,
    periodLimit: List<Int>?,
    recentLimit: List<Int>?,
    recentLimitHour: List<Int>?,
): Boolean {
    // 检查清空频控（使用相同逻辑，但语义上表示清除）
    totalLimits?.let {
        // In OR mode the first hit returns true; in AND mode the first miss returns false. Unset
        // (null) limits are skipped in both modes.
        val shouldClear = matchesCumulativeLimit(timeList, it)
        if (shouldClear) {
            sb.append("[Hit ${totalLimits} cumulative frequency control]")
            if (!isAnd) return true
        } else {
            if (isAnd) return false
        }
    }

    periodLimit?.let {
        val shouldClear = matchesPeriodLimits(timeList, periodLimit)
        if (shouldClear) {
            sb.append("[Hit ${periodLimit} frequency control]")
            if (!isAnd) return true
        } else {
            if (isAnd) return false
        }
    }

    recentLimit?.let {
        val shouldClear = matchesDailyLimit(timeList, recentLimit)
        if (shouldClear) {
            sb.append("[Hit recent ${recentLimit.getOrNull(0)} days ${recentLimit.getOrNull(1)} times]")
            if (!isAnd) return true
        } else {
            if (isAnd) return false
        }
    }

    recentLimitHour?.let {
        val shouldClear = matchesHourlyLimit(timeList, recentLimitHour)
        if (shouldClear) {
            sb.append("[Hit recent ${recentLimitHour.getOrNull(0)} hours ${recentLimitHour.getOrNull(1)} times]")
            if (!isAnd) return true
        } else {
            if (isAnd) return false
        }
    }

    // Reached only when no check ended the call early: all configured checks hit in AND mode, or
    // none hit in OR mode.
    return isAnd // 如果是 AND 模式且所有条件都通过则返回 true，否则 false
}
