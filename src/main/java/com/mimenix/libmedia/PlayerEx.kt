/*
 * Extension helpers: a display name for PlayerSpeed, and global TTVideoEngine setup for
 * VideoPlayerManager. configureEngine installs a network client wrapper, then writes engine
 * options keyed by numeric constants. Each option is gated by a CoreSettings flag, except the
 * three user-agent strings, which are always set.
 */
package com.mimenix.libmedia

import com.ralmedor.and.R
import com.ss.ttvideoengine.TTVideoEngine
import com.mimenix.core.settings.CoreSettings
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

/**
 * Normal speed uses the localized string resource; every other speed returns its label.
 */
fun PlayerSpeed.getDisplayName(): String {
    return if (this == PlayerSpeed.normal) {
        getString(R.string.rb0)
    } else {
        this.label
    }
}

fun VideoPlayerManager.configureEngine() {
    TTVideoEngine.setGlobalNetworkClient(TTHTTPNetWorkWrapper())
    if (CoreSettings.ioManagerConfig.enable()) {
        TTVideoEngine.setIntValue(1150, 1)
    }
    if (PerformanceManagerHelper.logEnabled) {
        BLog.d("VideoPreloadManager", "pcdn set start")
    }
    if (CoreSettings.engineConfig.enablePcdn()) {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.d("VideoPreloadManager", "pcdn set start")
        }
        TTVideoEngine.setIntValue(5, CoreSettings.engineConfig.pcdnOpt.mdlType)
        TTVideoEngine.setIntValue(15, 1)
        // extOpts is rendered with toString and reparsed, so a value that is not valid JSON throws
        // JSONException before this option and the later PCDN options are set.
        TTVideoEngine.setStringValue(1500, JSONObject(CoreSettings.engineConfig.pcdnOpt.extOpts.toString()).toString())
        TTVideoEngine.setStringValue(1106, CoreSettings.engineConfig.pcdnOpt.abId)
        TTVideoEngine.setStringValue(1107, CoreSettings.engineConfig.pcdnOpt.abGroup)
    }
    if (CoreSettings.engineConfig.enableCodeOpt) {
        TTVideoEngine.setIntValue(581, 1)
    }
    // Logs the user-agent values before they are passed to the engine.
    BLog.i("VideoPreloadManager", "ua1:${CoreSettings.ua1} ua2:${CoreSettings.ua2} ua3:${CoreSettings.ua3}")
    TTVideoEngine.setStringValue(1506, CoreSettings.ua1)
    TTVideoEngine.setStringValue(1507, CoreSettings.ua2)
    TTVideoEngine.setStringValue(1508, CoreSettings.ua3)
}
