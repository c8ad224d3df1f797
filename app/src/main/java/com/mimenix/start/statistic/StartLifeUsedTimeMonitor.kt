/*
 * Keeps absolute timestamps for each startup phase, from Application attach through MainActivity
 * and home-fragment lifecycle to first pre-draw and window focus, and reports them as offsets from
 * a base time. getStartupTimings subtracts the base from each field, drops non-positive results,
 * sorts the rest ascending and converts them to strings, so the returned map lists phases in the
 * order they happened. Fields are private and start at zero; a zero field gives a non-positive
 * offset for any non-negative base and so drops out. setFirstShowTime is write-once and logs
 * asynchronously.
 */
package com.mimenix.start.statistic

import com.mimenix.start.LaunchLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 启动阶段耗时监控：汇总各启动阶段时间戳，提供耗时计算
 */
object StartLifeUsedTimeMonitor {

    /**
     * ==================== App 启动时间戳 ====================
     */
    private var appStartTime: Long = 0

    // ==================== 采集字段：各阶段时间戳 ====================
    private var defaultBaseTime: Long = 0

    /**
     * Application 时间戳
     */
    private var attachContextEnd: Long = 0
    private var appCreateStart: Long = 0
    private var appCreateEnd: Long = 0

    /**
     * MainActivity 时间戳
     */
    private var mainActivityCreateStart: Long = 0
    private var mainActivityCreateEnd: Long = 0

    private var mainActivityRealCreateStart = 0L
    private var mainActivityRealCreateEnd = 0L
    private var mainActivityResumeStart: Long = 0
    private var mainActivityResumeEnd: Long = 0
    private var mainActivityRealResumeStart = 0L
    private var mainActivityRealResumeEnd = 0L

    private var firstShowTime = 0L

    /**
     * 启动任务时间戳
     */
    private var preInitCoreStart: Long = 0
    private var preInitCoreEnd: Long = 0
    private var initCoreStart: Long = 0
    private var initCoreEnd: Long = 0
    private var appInitManagerStart: Long = 0
    private var appInitManagerEnd: Long = 0

    // ==================== 采集字段：HomeFragment 时间戳 ====================
    private var homeFragmentInitStart: Long = 0
    private var homeFragmentInitEnd: Long = 0
    private var homeFragmentCreateStart: Long = 0
    private var homeFragmentCreateEnd: Long = 0
    private var homeFragmentViewCreatedStart: Long = 0
    private var homeFragmentViewCreateEnd: Long = 0
    private var homeFragmentResumeStart: Long = 0
    private var homeFragmentResumeEnd: Long = 0
    private var tabSelected: Long = 0

    // ==================== 采集字段：UI 帧时间戳 ====================
    private var homePreDrawStart: Long = 0

    private var windowFocused: Long = 0

    private fun log(event: String) {

        // Logging runs in a coroutine on GlobalScope so the caller does not wait for the log
        // write; the entry may appear after events the caller records next.
        GlobalScope.launch {

            LaunchLogger.logInfo("StartOpt.LifeMonitor",event)

        }

    }


    // ==================== 公开查询 API ====================

    /**
     * 获取 App 启动开始时间
     */
    fun getAppStartTime(): Long = appStartTime

    /**
     * Application 创建结束到 MainActivity 开始创建的间隔
     */
    fun getMainActivityCreateDelay(): Long = mainActivityCreateStart - appCreateEnd

    /**
     * Only the first call made while firstShowTime is 0 takes effect and later calls are ignored;
     * passing 0 leaves it unset, so a later call can still set it.
     */
    fun setFirstShowTime(number: Long) {
        if (firstShowTime == 0L) {

            log("setFirstShowTime")

            firstShowTime = number
        }
    }

    /**
     * Zero is rejected as well as negatives, so an event landing exactly on the base time is
     * dropped; toMap keeps the sorted order, e.g. {a:-5, b:40, c:10} becomes {c:"10", b:"40"}.
     */
    private fun filterNegativeValue(timings: Map<String, Long>): Map<String, String> {
        val validTimings = timings.filter { it.value > 0 }
            .toList()
            .sortedBy { it.second }.toMap()
        return validTimings.mapValues { it.value.toString() }
    }

    /**
     * With a base of 0 each set field is reported as its raw timestamp. Example: base 1000,
     * appCreateStart 1120 and windowFocused 0 give app_create_start "120" and omit window_focused.
     */
    fun getStartupTimings(baseTime: Long = defaultBaseTime): Map<String, String> {
        // Keys go in roughly lifecycle order, but the final order comes from sorting by value;
        // appStartTime and firstShowTime are not part of this map.
        val timings = mutableMapOf<String, Long>()

        timings["attach_context_end"] = attachContextEnd - baseTime

        timings["app_create_start"] = appCreateStart - baseTime
        timings["pre_init_core_start"] = preInitCoreStart - baseTime
        timings["pre_init_core_end"] = preInitCoreEnd - baseTime
        timings["app_init_manager_start"] = appInitManagerStart - baseTime
        timings["init_core_start"] = initCoreStart - baseTime
        timings["init_core_end"] = initCoreEnd - baseTime
        timings["app_init_manager_end"] = appInitManagerEnd - baseTime
        timings["app_create_end"] = appCreateEnd - baseTime

        timings["main_activity_create_start"] = mainActivityCreateStart - baseTime
        timings["main_activity_create_end"] = mainActivityCreateEnd - baseTime
        timings["main_activity_real_create_start"] = mainActivityRealCreateStart - baseTime
        timings["main_activity_real_create_end"] = mainActivityRealCreateEnd - baseTime
        timings["main_activity_resume_start"] = mainActivityResumeStart - baseTime
        timings["main_activity_resume_end"] = mainActivityResumeEnd - baseTime
        timings["main_activity_real_resume_start"] = mainActivityRealResumeStart - baseTime
        timings["main_activity_real_resume_end"] = mainActivityRealResumeEnd - baseTime
        timings["home_fragment_init_start"] = homeFragmentInitStart - baseTime
        timings["home_fragment_init_end"] = homeFragmentInitEnd - baseTime

        timings["home_fragment_create_start"] = homeFragmentCreateStart - baseTime
        timings["home_fragment_create_end"] = homeFragmentCreateEnd - baseTime
        timings["home_fragment_view_created_start"] = homeFragmentViewCreatedStart - baseTime
        timings["home_fragment_view_create_end"] = homeFragmentViewCreateEnd - baseTime
        timings["home_fragment_resume_start"] = homeFragmentResumeStart - baseTime
        timings["home_fragment_resume_end"] = homeFragmentResumeEnd - baseTime
        timings["tab_selected"] = tabSelected - baseTime

        timings["home_pre_draw_start"] = homePreDrawStart - baseTime

        timings["window_focused"] = windowFocused - baseTime

        return filterNegativeValue(timings)
    }
}
