/*
 * Holds splash-ad state flags and millisecond timestamps for the process and turns them into
 * durations and into offsets from AppLaunchTracker.launchStartMillis. Each getter treats a zero or
 * non-increasing timestamp as missing and returns 0 rather than a negative or meaningless value.
 * The two calibration methods at the end use this ad state to pull another event's launch offset
 * into line with the ad timeline, so their result depends on the ad fields already holding values
 * for the current launch.
 */
package com.mimenix.start.statistic

/**
 * 开屏广告参数采集器：采集广告请求、加载、展示等参数
 */
object SplashAdParamCollector {

    // ==================== 采集字段：广告相关状态 ====================
    private var adRequested = false
    private var adLoaded = false
    private var adShown = false
    private var adDisplayed = false

    // ==================== 采集字段：广告请求/加载时间 ====================
    private var adRequestStartTime: Long = 0
    private var adRequestEndTime: Long = 0
    private var adLoadStartTime: Long = 0
    private var adLoadEndTime: Long = 0
    private var adShowTime: Long = 0

    // ==================== 采集字段：广告基本信息 ====================
    private var adSource: String = ""
    private var adTag: String = ""

    // ==================== 查询方法 ====================

    fun isAdRequested() = adRequested

    fun isAdLoaded() = adLoaded

    fun isAdShown() = adShown

    fun isAdDisplayed() = adDisplayed

    fun getAdSource() = adSource

    fun getAdRequestDuration(): Long {
        // Example: start 1000 and end 1350 give 350; end 0, end 1000, or a request never flagged
        // all give 0.
        return if (adRequested && adRequestStartTime > 0 && adRequestEndTime > adRequestStartTime) {
            adRequestEndTime - adRequestStartTime
        } else 0L
    }

    /**
     * 广告从开始加载到展示的时长（展示时间 - 加载开始时间）
     */
    fun getAdShowDuration(): Long {
        // Measured from load start, not request start, so request time is excluded; e.g. load
        // start 2000 and show 2600 give 600.
        return if (adShown && adLoadStartTime > 0 && adShowTime > adLoadStartTime) {
            adShowTime - adLoadStartTime
        } else 0L
    }

    // ==================== 相对时间戳（offset from launch start） ====================

    fun getAdRequestStartOffset(): Long {
        // Only a zero timestamp counts as unset; a timestamp earlier than launchStartMillis yields
        // a negative offset rather than 0.
        return if (adRequestStartTime > 0) {
            adRequestStartTime - AppLaunchTracker.launchStartMillis
        } else 0L
    }

    fun getAdRequestEndOffset(): Long {
        return if (adRequestEndTime > 0) {
            adRequestEndTime - AppLaunchTracker.launchStartMillis
        } else 0L
    }

    fun getAdLoadStartOffset(): Long {
        return if (adLoadStartTime > 0) {
            adLoadStartTime - AppLaunchTracker.launchStartMillis
        } else 0L
    }

    fun getAdShowOffset(): Long {
        return if (adShowTime > 0) {
            adShowTime - AppLaunchTracker.launchStartMillis
        } else 0L
    }

    fun getAdLoadEndOffset(): Long {
        return if (adLoadEndTime > 0) {
            adLoadEndTime - AppLaunchTracker.launchStartMillis
        } else 0L
    }

    // ==================== 时序校准工具方法 ====================

    /**
     * 广告加载校准：若广告已展示(adShown)，埋点时间不晚于广告加载开始时间。
     *
     * @param offsetMs 相对启动的偏移时间（ms）
     * @return 若广告已展示且加载开始时间有效则返回 min(offsetMs, adLoadStartOffset)，否则返回原值
     */
    fun clampToAdLoadStart(offsetMs: Long): Long {
        // Example: ad shown with load start offset 300, so an offsetMs of 500 becomes 300 and 200
        // stays 200.
        return if (adShown && adLoadStartTime > 0) {
            minOf(offsetMs, getAdLoadStartOffset())
        } else {
            offsetMs
        }
    }

    /**
     * 广告展示校准：根据广告展示(adShown)或请求(adRequested)状态调整埋点时间。
     *
     * @param offsetMs 相对启动的偏移时间（ms）
     * @return 若广告已展示且加载开始时间有效则返回 adLoadStartOffset，
     *         若广告已请求则返回 max(adLoadEndOffset, offsetMs)，
     *         否则返回原值
     */
    fun adjustToAdShow(offsetMs: Long): Long {
        // The shown branch wins over the requested branch, so the load-start offset is returned
        // even when offsetMs is later. With only a request, load end offset 800 and offsetMs 500
        // give 800. If adLoadEndTime is still 0 its offset is 0, so any non-negative offsetMs is
        // returned unchanged.
        return if (adShown && adLoadStartTime > 0) {
            getAdLoadStartOffset()
        } else if (adRequested) {
            maxOf(getAdLoadEndOffset(), offsetMs)
        } else {
            offsetMs
        }
    }

}
