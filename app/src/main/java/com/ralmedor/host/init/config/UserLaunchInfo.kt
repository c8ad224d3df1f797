/*
 * Classifies the current launch by comparing the app version stored in CommonSP with the current
 * one. It then stores the current version, so the next process start compares against it. The
 * object's init runs once per process on first access, which fixes the classification for that
 * process. The launch counter and the first-launch flag stay mutable through reset and setFlag.
 */
package com.ralmedor.host.init.config

import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.bytedance.pippit.homepageimpl.migration.HomepageMoreToolsGuideStore
import com.mimenix.core.context.LaunchMode
import com.mimenix.core.data.LaunchInfo
import com.mimenix.core.ext.toInt
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object UserLaunchInfo : LaunchInfo {

  override val launchMode: LaunchMode
  private var firstLaunch: Boolean = false

  // 0: no stored version (fresh install), 1: stored version differs, 2: same version as stored
  private var userType: Int = 0

  init {
    launchMode = LaunchMode.initial()
    firstLaunch = true
    userType = 2

    val lastVersion: String = CommonSP.getAppVersion().getValue()

    HomepageMoreToolsGuideStore.updateEligibility(lastVersion, "")

    // Stored "1.5.5" gives userType 1 and copies the old version code; stored "1.5.6" gives 2;
    // nothing stored gives 0 and records the first open time.
    if (lastVersion.length == 0) {
      userType = 0
      CommonSP.getFirstOpenTime().setValue(System.currentTimeMillis())
      CommonSP.getFirstOpenVersion().setValue("".toInt() ?: 0)
    } else if ("1.5.6" == lastVersion) {
      userType = 2
    } else {
      userType = 1
      // Copied before the stored version code is overwritten below, otherwise the previous code
      // would be lost.
      CommonSP.getOldVersionCode().setValue(CommonSP.getAppVersionCode().getValue())
    }

    CommonSP.getAppVersionCode().setValue("".toInt() ?: 0)
    CommonSP.getAppVersion().setValue("1.5.6")

    if (PerformanceManagerHelper.splashOptEnabled) {
      BLog.info("UserLaunchInfo", "isNewUser = " + isFlagSet + ", userType = " + userType + ", " +
          "lastVersion = " + lastVersion + ", newVersion = " + CommonSP.getAppVersion().getValue() + ", " +
          "lastVersionCode = " + CommonSP.getOldVersionCode().getValue().toInt() + ", newVersionCode = " + CommonSP.getAppVersionCode().getValue().toInt())
    }
  }

  override val isReady: Boolean get() = firstLaunch

  override val isFlagSet: Boolean get() = userType == 0

  override val isFirstLaunch: Boolean get() = userType == 0

  override val isColdStart: Boolean get() = CommonSP.getOldVersionCode().getValue().toInt() == 0

  override val launchTime: Long get() = CommonSP.getLaunchTimes().getValue().toLong()

  override val isUpgradeVersion: Boolean get() = userType == 1

  // The launch names no landing tab.
  override val landingParam: String? get() = null

  /**
   * Each call adds one to the stored launch count that launchTime reads back.
   */
  override fun reset() {
    CommonSP.getLaunchTimes().setValue(CommonSP.getLaunchTimes().getValue().toLong() + 1)
  }

  override fun setFlag(value: Boolean) {
    firstLaunch = value
  }

}
