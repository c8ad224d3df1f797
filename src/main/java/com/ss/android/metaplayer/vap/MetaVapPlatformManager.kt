/*
 * Answers VAP strategy questions from the model held by MetaVapApiHelper. Each check returns false
 * until a model has arrived, because getMetaVapSettings only starts an asynchronous refresh.
 */
package com.ss.android.metaplayer.vap

/**
 * VAP平台管理类
 */
object MetaVapPlatformManager {

  /**
   * 发送获取 VAP Settings 请求
   */
  fun getMetaVapSettings() {
    MetaVapApiHelper.queryVapSettings()
  }

  /**
   * Also false when the model has no play_strategy section.
   */
  fun isLiveLowValueClosePrePull(): Boolean {
    return MetaVapApiHelper.metaVapSettingsModel?.playStrategyModel?.enableLowValueLiveClosePrePull
      ?: false
  }

  fun isLiveLowValueVapResolution(): Boolean {
    return MetaVapApiHelper.metaVapSettingsModel?.playStrategyModel?.enableLowValueResolutionFilter
      ?: false
  }

  fun isLowValueEnableDefinitionFilter(): Boolean {
    return MetaVapApiHelper.metaVapSettingsModel?.playStrategyModel?.enableLowValueDefinitionFilter
      ?: false
  }

  /**
   * Both window ends must be non-negative. The current time is turned into seconds since midnight
   * in UTC+8 and must lie strictly between the cached start and end clock values. For example,
   * 11:00 UTC becomes 68400, which lies inside a window of 64800 to 79200.
   */
  fun isEveningPeak(): Boolean {
    val metaVapSettingsModel = MetaVapApiHelper.metaVapSettingsModel ?: return false
    if (metaVapSettingsModel.eveningPeakModel == null
      || metaVapSettingsModel.eveningPeakModel!!.startTime < 0
      || metaVapSettingsModel.eveningPeakModel!!.endTime < 0) {
      return false
    }
    // Reads the device clock, in seconds.
    val syncServerTimeInMillis = System.currentTimeMillis() / 1000
    val eight = 8 * 60 * 60L
    val day = 24 * 60 * 60L
    val serverClockTime: Long = (syncServerTimeInMillis + eight) % day
    return serverClockTime > metaVapSettingsModel.eveningPeakModel!!.startTimeInClock &&
      serverClockTime < metaVapSettingsModel.eveningPeakModel!!.endTimeInClock
  }

}
