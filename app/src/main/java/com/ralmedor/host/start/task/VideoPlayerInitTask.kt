/*
 * Configures the video engine and player SDK at app launch, on the background dispatcher once
 * UpdateSettingsTask has run. runTask sets engine log reporting and the data loader's stall-rate
 * switch. It then gives MetaSDKInit the application, the device id and the listener and callback
 * objects held as fields, and starts its data loader. Last, it adds a CDN referer header when the
 * setting allows it. The fields route player logs and events to BLog and answer the player's
 * super-resolution and network-situation queries.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.settings.host.CdnSecurityConfig
import com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.network.EffectiveConnectionType
import com.bytedance.dreamina.utils.network.NetworkQualityEstimator
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.track.IEventSender
import com.ss.android.global.MetaSDKInit
import com.ss.android.metaplayer.api.player.IMetaLogListener
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.callback.IDeviceSituationCallback
import com.ss.android.metaplayer.callback.IMetaSRSettingCallback
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.ss.ttvideoengine.TTVideoEngine
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.memory.MemoryCollector
import com.mimenix.libmedia.VideoDataLoaderGlobalConfig
import com.mimenix.libmedia.VideoPlayerReqHeaderInjector
import com.mimenix.log.BLog
import org.json.JSONObject

@TaskParams(
    name = "VideoPlayerInitTask",
    dependencies = ["UpdateSettingsTask"],
    dispatcher = TaskDispatcher.BG
)
class VideoPlayerInitTask : LaunchTask() {

    companion object {
        // Levels follow the android.util.Log priorities (2 = VERBOSE ... 6 = ERROR).
        @JvmStatic
        private fun printLog(level: Int, tag: String, msg: String) {
            // Any level outside 2..6, for example 7 or 0, falls through to debug.
            when (level) {
                2 -> BLog.verbose(tag, msg)
                3 -> BLog.debug(tag, msg)
                4 -> BLog.info(tag, msg)
                5 -> BLog.warn(tag, msg)
                6 -> BLog.error(tag, msg)
                else -> BLog.debug(tag, msg)
            }
        }

    }

    /**
     * One listener instance is kept as a field and registered with the SDK in runTask, so every
     * player log call goes through printLog.
     */
    private val logListener =
        IMetaLogListener { level, tag, msg ->  printLog(level, tag, msg) }

    /**
     * Player events are only written to the log under a fixed tag; a null eventData prints as
     * null.
     */
    private val reportListener = object : IEventSender {
        override fun sendEvent(name: String, eventData: JSONObject?) {
            BLog.info("MetaPlayerReport", "onEvent: $name, $eventData")
        }
    }

    /**
     * The algorithm type and the enable flag come from MetaSRSettingManager, while the dimension
     * is fixed at 720 whatever the business model or full-screen state.
     */
    private val srSettingCallback = object : IMetaSRSettingCallback {
        override fun getSmallVideoSRAlgType(businessModel: IBusinessModel): Int {
            return MetaSRSettingManager.instance.videoSRAlgType()
        }

        override fun getSRDimension(businessModel: IBusinessModel, fullScreen: Boolean) = 720

        // The plugin is reported as installed unconditionally.
        override fun isSRPluginInstalled() = true

        override fun forceDownloadSrPlugin() {
        }

        override fun isVideoSrEnable(businessModel: IBusinessModel) =
            MetaSRSettingManager.instance.enableVideoSr()

        override fun isHostAbi64(): Boolean {
            // The 64-bit answer is taken from MemoryCollector.
            return MemoryCollector.is64BitDevice()
        }
    }

    // Maps the estimated network quality to the player's device situation level.
    private val deviceSituationCallback = object : IDeviceSituationCallback {
        override fun getDeviceSituation(): IDeviceSituationCallback.MetaDeviceSituation {
            // For example, ABOUT_3G_NET yields MiddleLow, and any type not listed yields Unknown.
            val situation = when (NetworkQualityEstimator.getConnectionType()) {
                EffectiveConnectionType.ABOUT_BAD_2G_NET -> IDeviceSituationCallback.MetaDeviceSituation.Low
                EffectiveConnectionType.ABOUT_GOOD_2G_NET, EffectiveConnectionType.ABOUT_3G_NET -> IDeviceSituationCallback.MetaDeviceSituation.MiddleLow
                EffectiveConnectionType.ABOUT_BAD_4G_NET -> IDeviceSituationCallback.MetaDeviceSituation.Middle
                EffectiveConnectionType.ABOUT_NORMAL_4G_NET, EffectiveConnectionType.ABOUT_BETTER_4G_NET, EffectiveConnectionType.ABOUT_VERY_GOOD_4G_NET -> IDeviceSituationCallback.MetaDeviceSituation.High
                else -> IDeviceSituationCallback.MetaDeviceSituation.Unknown
            }
            return situation
        }
    }

    private fun injectCdnReferer() {
        // The header is added only when the flag is on; otherwise no referer is injected.
        if (obtainConfig(CdnSecurityConfigSettings::class).isEnableCdnReferer) {
            VideoPlayerReqHeaderInjector.instance.putHeader("referer", CdnSecurityConfig.baseUrl)
        }
    }

    override suspend fun runTask() {
        // Engine log reporting and SDK debug mode are both on for any non-release build and off
        // for release.
        val isReportLogByEngine = !getHostEnv().buildInfo().isRelease()
        TTVideoEngine.setReportLogByEngine(isReportLogByEngine, MetaVideoSDKContext.getApplication())

        // The stall-rate optimization flag comes from the launch config, and this task's name is
        // passed as the string argument.
        VideoDataLoaderGlobalConfig.setEnabled(RemixVideoPlaybackStutterLaunchConfig.isStallRateOptEnabled(), "VideoPlayerInitTask")

        // startDataLoader comes last in the chain, so the application, device id, listeners and
        // callbacks are all set before loading starts.
        MetaSDKInit
            .setApplication(application, 8700)
            .initAppInfo(getHostEnv().appContext.deviceId)
            .setDebugEnable(isReportLogByEngine)
            .setLogListener(logListener)
            .setEventListener(reportListener)
            .setMetaSRSettingCallback(srSettingCallback)
            .setDeviceSituationCallback(deviceSituationCallback)
            .startDataLoader()

        // This runs only after the data loader has been started.
        injectCdnReferer()
    }
}
