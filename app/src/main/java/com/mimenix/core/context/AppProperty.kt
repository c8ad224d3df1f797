package com.mimenix.core.context

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ve.api.VESDKHelper

/**
 * 宿主注入的 app 固定不变的数据
 */
interface AppProperty {

    // 通用
    val appVersionName: String

    // The call forms the draft model uses.
    fun getVersionName(): String = appVersionName
    fun versionName(): String = appVersionName

    val appChannel: String

    //设备id
    val appDeviceId: String

    val sessionId: String

    val language: String

    val region: String

    val country: String

    // 编译的 build
    val buildNumber: Int

    val environment: String

    val isOverseas: Boolean

    val packageName: String

    val timezone: String

    //系统版本号
    val osVersion: String

    //生效的启动次数
    val launchCount: Int

    //是否生效的首次启动
    val isFirstLaunch: Boolean

    //获取appInstallSource的渠道
    val installSource: String

    //进程名
    val processName: String

    val networkType: Int

    //是否可以被调试
    val isDebuggable: Boolean

    /**
     * Defaults to false; an implementation overrides it only to report test mode.
     */
    val isTestMode: Boolean
        get() = false

    val isPrivacyAccepted : Boolean

    val signature: String

    val supportedVersions: List<Int>

    fun clearCache()

    /** Build facts the host gives in function form. */
    fun getVersionCode(): Int

    fun getAppName(): String

    fun getProductName(): String

    fun getApplicationId(): String

    fun getBuildVersion(): String

    fun getCommitId(): String

    fun getFullBuildVersion(): String

    /** The video engine SDK version; the full build version names it ("...-lv"). */
    fun veSdkVersion(): String = getFullBuildVersion()

    fun getVeSdkVersion(): String = veSdkVersion()

    /** The effect SDK reports its own version. */
    fun getEffectSdkVersion(): String = VESDKHelper.effectSdkVersion

    /** The editor and draft format ship with the build and name their version as the video engine does. */

    fun getVideoEditorVersion(): String = veSdkVersion()

    fun getVideoEditorVeVersion(): String = veSdkVersion()

    fun getLorriRenSdkVersion(): String = veSdkVersion()

    fun getDraftVersion(): String = veSdkVersion()

    /** Whether the open UDID may be read and passed on. */
    fun isOpenUdidEnabled(): Boolean

    /** Records that the user agreed to the privacy terms (called when the privacy dialog is agreed). */
    fun updateUserState()

    fun getAppId(): Int

    fun isDebugBuild(): Boolean

    fun isRelease(): Boolean = !isDebugBuild()

    /**
     * aid is the only writable member, so implementations must support setting it.
     */
    var aid: String

    // 更新版本号
    val updateVersion: Int

    // 获取SystemVerison
    val sdkVersion: Int

    //特性标志
    val featureFlags: List<String>
        get() {
            // Without a redirect result the default is an empty list, never null; a redirect
            // result is cast to List<String> without a check.
            if (changeQuickRedirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, null, changeQuickRedirect, true, 147380)
                if (result.a) {
                    return result.b as List<String>
                }
            }
            return emptyList()
        }

    /**
     * regionId and platformId both default to 0 when not overridden.
     */
    val regionId: Int
        get() = 0

    val channelName: String

    val platformId: Int
        get() = 0

    /**
     * 获取 Access Key
     */
    val accessKey: String

    /**
     * 获取机型品牌
     */
    val deviceBrand: String
    val deviceModel: String

    //是否为release或者local_test
    val isReleaseOrLocalTest: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, null, changeQuickRedirect, true, 147381)
                if (result.a) {
                    return result.e
                }
            }
            // Exact, case-sensitive match: only "release" or "local_test" give true, so "Release"
            // or "release " give false.
            return environment in listOf("release", "local_test")
        }

    /** Whether a hotfix patch is loaded, and its version (PatchHelper reads both); no patch unless an implementer says so. */
    val isPatchApplied: Boolean
        get() = false

    val patchVersion: Int
        get() = 0

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
