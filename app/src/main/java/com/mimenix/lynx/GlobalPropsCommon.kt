/*
 * Builds the part of the Lynx global props that does not change per page: OS and screen density,
 * server and Gecko environment picks from the host's develop settings, device scores and levels,
 * launch info and popup-recorder state. HostLynxConfig wraps one instance in a lazy and runs
 * invoke on its first read of the props. Every value here, including VIP status and launch counts,
 * therefore stays as it was at that first call.
 */
package com.mimenix.lynx

import com.bytedance.dreamina.utils.storage.sp.CommonSP
import android.content.res.Resources
import android.os.Build
import com.bytedance.android.broker.Broker
import com.bytedance.crash.util.RomUtils
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.context.toLevelType
import com.mimenix.core.memory.MemoryOptimizer
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.performance.experience.ExperienceOptimizer
import com.mimenix.ui.start.IPopupRecorder
import org.json.JSONObject

/**
 * 构建 Lynx 全局属性中的公共部分，首次使用时计算一次
 */
class GlobalPropsCommon(private val hostLynxConfig: HostLynxConfig) : () -> JSONObject {
    override fun invoke(): JSONObject {
        // True when memory trimming is wanted or the device is on the experience list; written
        // below as lynxBitmap565Enable 1 or 0.
        val support4KNativePic =
            MemoryOptimizer.shouldTrim() || ExperienceOptimizer.isDeviceSupported
        val appJsonObject = JSONObject()
        appJsonObject.apply {
            put("os", "android")
            put("osVersion", Build.VERSION.RELEASE)
            put("devicePixelRatio", Resources.getSystem().displayMetrics.density)
            put("isHarmonyOS", RomUtils.isHarmonyOS())
            val setting = getHostEnv().developSetting
            val serverInfo = JSONObject()
                .put("env", when {
                    setting.isEnabled -> "boe"
                    setting.isOptionFour() -> "ppe"
                    else -> "prod"
                })
                .put("header", setting.getStringMap()["X-TT-ENV"])
            put("serverInfo", serverInfo)
            val geckoInfo = JSONObject()
                .put("env", when {
                    setting.isOptionSix() -> "test"
                    else -> "prod"
                })
                .put("header", setting.getParsedStringMap()["X-TT-ENV"])
            put("geckoInfo", geckoInfo)
            put("support_effect_type", hostLynxConfig.appProperty.supportedVersions)
            put("device_score", PerformanceManagerHelper.getDeviceScore())
            // Each of the three level variants goes through toLevelType and is stored as its
            // value, not as the raw level.
            put("device_level", getDeviceInfo().deviceLevel.toLevelType().value)
            put("device_record_score", CommonSP.getDeviceRecordScore().getValue())
            put("device_level_23_v1", getDeviceInfo().deviceLevel23V1.toLevelType().value)
            put("device_level_dynamic", getDeviceInfo().dynamicDeviceLevel.toLevelType().value)
            put("lynxBitmap565Enable", if (support4KNativePic) 1 else 0)
            put("launch_times", getHostEnv().launchInfo.launchTimes)
            put("is_upgrade_version", getHostEnv().launchInfo.isUpgradeVersion)
            // The recorder is fetched once and feeds the following five keys.
            val recorder = Broker.get().with(IPopupRecorder::class.java).get() as IPopupRecorder
            put("is_vip", recorder.isVip())
            put("is_from_instagram", recorder.isRecording())
            put("is_new_user", recorder.hasShownPopup)
            put("has_launch_URL", recorder.isPopupEnabled())
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("HybridLynxModule", "Exists pre popups: ${recorder.getPopupRecords()}")
            }
            put("exist_popups", recorder.getPopupRecords())
        }
        return appJsonObject
    }
}
