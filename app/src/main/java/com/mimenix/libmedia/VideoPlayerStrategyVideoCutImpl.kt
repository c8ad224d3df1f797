/*
 * Configures TTVideoEngine for a VideoPlayerManager. It installs a TTHTTPNetWorkWrapper as the
 * network client, then pushes optional switches and algorithm JSON from CoreSettings. When PCDN is
 * enabled it also sends the PCDN options, and it always sends three user-agent strings. Every
 * setting is a static call on TTVideoEngine, and none of the blocks depends on another's result.
 */
package com.mimenix.libmedia

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.ttvideoengine.TTVideoEngine
import com.mimenix.core.settings.CoreSettings
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

class VideoPlayerStrategyVideoCutImpl : IVideoPlayerStrategy {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Inside with, a plain this means the manager, so the strategy instance has to be written as
     * this@VideoPlayerStrategyVideoCutImpl for the patch check.
     */
    override fun configure(videoPlayerManager: VideoPlayerManager): Unit = with(videoPlayerManager) {
        // If quickRedirect is set and PatchProxy.a returns a result whose a is true, the whole
        // configuration is skipped.
        if (quickRedirect != null && PatchProxy.a(
                    this,
                    this@VideoPlayerStrategyVideoCutImpl,
                    quickRedirect,
                    false,
                    175006
            ).a) {
            return
        }
        TTVideoEngine.setGlobalNetworkClient(TTHTTPNetWorkWrapper())
        if (CoreSettings.videoPlayerOpt.enable()) {
            TTVideoEngine.setIntValue(1150, 1)
        }
        // An empty config string sends nothing for its key, so only non-empty JSON reaches the
        // engine.
        if (CoreSettings.videoPlayerConfig2.moduleConfig.isNotEmpty()) {
            TTVideoEngine.setAlgorithmJson(31008, CoreSettings.videoPlayerConfig2.moduleConfig)
        }
        if (CoreSettings.videoPlayerConfig2.playLoadConfig.isNotEmpty()) {
            TTVideoEngine.setAlgorithmJson(31004, CoreSettings.videoPlayerConfig2.playLoadConfig)
        }

        if (PerformanceManagerHelper.logEnabled) BLog.i("VideoPreloadManager", "pcdn set start")
        if (CoreSettings.videoPlayerConfig2.enablePcdn()) {
            if (PerformanceManagerHelper.logEnabled) BLog.i("VideoPreloadManager", "pcdn set start")
            TTVideoEngine.setIntValue(5, CoreSettings.videoPlayerConfig2.pcdnOpt.mdlType)
            TTVideoEngine.setIntValue(15, 1)
            // extOpts is parsed into a JSONObject and serialised again. Text that is not a JSON
            // object throws JSONException here, before the abId and abGroup values are set.
            TTVideoEngine.setStringValue(1500, JSONObject(CoreSettings.videoPlayerConfig2.pcdnOpt.extOpts.toString()).toString())
            TTVideoEngine.setStringValue(1106, CoreSettings.videoPlayerConfig2.pcdnOpt.abId)
            TTVideoEngine.setStringValue(1107, CoreSettings.videoPlayerConfig2.pcdnOpt.abGroup)
        }
        if (CoreSettings.videoPlayerConfig2.enableCodeOpt) {
            TTVideoEngine.setIntValue(581, 1)
        }

        // ua
        BLog.d("VideoPreloadManager", "ua1:" + CoreSettings.videoEngineUa1 + " ua2:" + CoreSettings.videoEngineUa2 + " ua3:" + CoreSettings.videoEngineUa3)
        // The three UA values are set in every call, even when empty, right after they are logged
        // at debug level.
        TTVideoEngine.setStringValue(1506, CoreSettings.videoEngineUa1)
        TTVideoEngine.setStringValue(1507, CoreSettings.videoEngineUa2)
        TTVideoEngine.setStringValue(1508, CoreSettings.videoEngineUa3)
    }
}
