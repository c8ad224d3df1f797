/*
 * Supplies the AppProperty values from fixed literals, preference-backed flags, CommonSP stores
 * and other services. The channel given to the constructor becomes environment, appChannel and
 * channelName. The version number is derived once, lazily, from the aid text. A single stored
 * privacy flag is shared: clearCache and updateUserState set it, while isFirstLaunch,
 * isPrivacyAccepted and isOpenUdidEnabled read it. deviceModel asks Broker for a fresh agent on
 * every read.
 */
package com.ralmedor.host.init.config

import com.bef.effectsdk.BuildConfig
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.utils.storage.sp.CommonSP
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.AppProperty
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toInt
import com.mimenix.iac.autogen.api.CoreConfigApi
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.createPreferenceProperty
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper

class AppPropertyImpl(private val channel: String) : AppProperty {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Persisted in the "app.config" store and false until set, so the value outlives the process.
   */
  private var privacyContract: Boolean by ModuleCommon.instance.getApplication().createPreferenceProperty(
    "privacy_contract", false, storageName = "app.config"
  )

  private var uxProgramConfiguredV2: Boolean by ModuleCommon.instance.getApplication().createPreferenceProperty(
    "ux_program_configured_v2", false, storageName = "app.config"
  )

  /**
   * parseVersionNumber runs on the first updateVersion read, and the result is then reused.
   */
  private val versionNumber: Int by lazy {
    parseVersionNumber()
  }

  fun parseVersionNumber(): Int {
    // The regex splits on a literal dot. Dropping trailing empty parts lets "1.5.6." still yield
    // three parts.
    val versionNameCode = aid.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    // Any count other than three throws, and a non-numeric part throws from Integer.valueOf, which
    // surfaces from updateVersion.
    if (versionNameCode.size != 3) {
      throw IllegalArgumentException("versionNameCode length must be 3,please check your root build.gradle")
    }

    // bit 28 set, then major << 20 | minor << 12 | patch
    var versionCode = 0x10000000
    // Major takes bits 20 to 27, minor bits 12 to 19 and patch bits 0 to 11. "1.5.6" gives
    // 0x10000000 | 0x100000 | 0x5000 | 6 = 0x10105006, or 269504518.
    versionCode = versionCode or (Integer.valueOf(versionNameCode[0]) shl 20)
    versionCode = versionCode or (Integer.valueOf(versionNameCode[1]) shl 12)
    versionCode = versionCode or Integer.valueOf(versionNameCode[2])

    return versionCode
  }

  override val supportedVersions: List<Int> get() {
    return emptyList()
  }

  override fun getVersionCode(): Int {
    // Falls back to 0 when the extension yields null.
    return "1561600".toInt() ?: 0
  }

  override val language: String get() {
    return BuildConfig.FULL_VERSION
  }

  override val networkType: Int get() {
    return PatchConfig.getPatchVersion()
  }

  override val signature: String get() {
    // The stored string's length is read and discarded. The getter always returns an empty string,
    // logging first when splashOptEnabled is on.
    CommonSP.getAppListParamString().get().length
    if (PerformanceManagerHelper.splashOptEnabled) {
      BLog.i(
        "ApplistToLynx", "setting开关关闭"
      )
    }
    return ""
  }

  override val packageName: String get() {
    var installIdValue = CommonSP.getInstallId().get()
    // Copies the analytics install id into CommonSP only while the stored one is blank. After that
    // it reads the store again, so the first non-empty copy is kept.
    if (installIdValue.isBlank() && AppLogManagerWrapper.getInstallId()
        .isNotEmpty()
    ) {
      CommonSP.getInstallId().set(AppLogManagerWrapper.getInstallId())
    }

    return CommonSP.getInstallId().get()
  }

  /**
   * The getter is fixed at "1.5.6". The setter writes the install id store that packageName reads,
   * and the aid getter never reads that store.
   */
  override var aid: String
    get() {
      return "1.5.6"
    }
    set(installId) {
      CommonSP.getInstallId().set(installId)
    }

  override val accessKey: String get() {
    return ""
  }

  override val updateVersion: Int get() {
    return versionNumber
  }

  override fun getAppName(): String {
    return "pippit"
  }

  override fun getProductName(): String {
    return "pippit"
  }

  override fun getApplicationId(): String {
    return "com.ralmedor.and"
  }

  override fun getBuildVersion(): String {
    return "19.3.0.0_dev_20250623165240_6cd3fba1"
  }

  override fun getCommitId(): String {
    return "54346f9cd828caa6e54029ec9da2df790137f22f"
  }

  override fun getFullBuildVersion(): String {
    return "19.3.0.0_dev_20250623165240_6cd3fba1-lv"
  }

  // The open UDID is read only once the privacy dialog is agreed.
  override fun isOpenUdidEnabled(): Boolean = isPrivacyAccepted

  override fun getAppId(): Int {
    return 8700
  }

  override val deviceModel: String get() {
    val coreConfigApi =
      Broker.getInstance().createAgent(CoreConfigApi::class.java).get() as CoreConfigApi
    return coreConfigApi.getDeviceModel()
  }

  override fun isDebugBuild(): Boolean {
    return false
  }

  override val sessionId: String get() {
    return ""
  }

  override fun clearCache() {
    // Both clearCache and updateUserState set the shared privacy flag. Afterwards isFirstLaunch
    // and isPrivacyAccepted report true.
    privacyContract = true
  }

  override fun updateUserState() {
    privacyContract = true
  }

  override val isFirstLaunch get() = privacyContract


  override val isDebuggable get() = PatchConfig.isApplyPatch()

  override val isTestMode get() = getHostEnv().developSetting.isInternalBuild

  override val timezone: String get() {
    return CommonSP.getUsingLocation().get()
  }

  override val installSource: String get() {
    return ""
  }

  override val processName: String get() {
    return ""
  }

  override val region: String get() {
    return ""
  }

  override val buildNumber: Int get() {
    return 0
  }

  override val environment: String get() {
    return channel
  }

  override val osVersion: String get() {
    return ""
  }

  override val appChannel: String get() = channel

  override val channelName: String get() = channel

  // The aid getter above carries the version name ("1.5.6"), the same text parseVersionNumber reads.
  override val appVersionName: String get() = aid

  override val appDeviceId: String get() = AppLogManagerWrapper.getDeviceId()

  override val country: String get() = region

  override val isOverseas: Boolean get() = false

  override val isPrivacyAccepted: Boolean get() = privacyContract

  /**
   * Reads the stored launch-times value and converts it to an Int.
   */
  override val launchCount: Int get() = CommonSP.getLaunchTimes().getValue().toInt()

  override val sdkVersion: Int get() = android.os.Build.VERSION.SDK_INT

  /**
   * Build.BRAND is a platform field; a null brand becomes an empty string.
   */
  override val deviceBrand: String get() = android.os.Build.BRAND ?: ""
}
