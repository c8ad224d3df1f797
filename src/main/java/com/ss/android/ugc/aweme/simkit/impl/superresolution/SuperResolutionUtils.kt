/*
 * Helpers that reach the configured super-resolution strategy through SimKitService. One refreshes
 * the strategy's cached battery fraction. The other gives back an approval when the current
 * session's video exceeds the frame-rate threshold.
 */
package com.ss.android.ugc.aweme.simkit.impl.superresolution

import com.ss.android.ugc.aweme.simkit.SimKitService
import com.ss.android.ugc.playerkit.session.SessionManager

internal object SuperResolutionUtils {

    fun doSuperResUpdateCurrentBatteryPct() {
        // Does nothing when no strategy is configured.
        SimKitService.INSTANCE()
            .getConfig()
            .getCommonConfig()
            .superResolutionStrategy
            ?.updateCurrentBatteryPct()
    }

    fun checkSuperResNeedMinusOncountByCloseSr(
        videoOriginFramesPerSecond: Int,
    ) {
        var session = SessionManager.getInstance().current
        if (session != null) {
            if (session.isOpenSuperResolution) {
                // Errors while reading settings or calling the strategy are printed and swallowed.
                try {
                    val simKitConfig = SimKitService.INSTANCE().getConfig()
                    val config = simKitConfig?.getCommonConfig()?.superResolutionStrategyConfig
                    if (config != null) {
                        //帧率超过阈值时扣减超分计数
                        if (videoOriginFramesPerSecond > config.fpsThreshold) {
                            // Runs only for a session with super-resolution open whose source
                            // frame rate is above config.fpsThreshold, e.g. 60 fps against a
                            // threshold of 30.
                            SimKitService.INSTANCE()
                                .getConfig()?.getCommonConfig()?.superResolutionStrategy
                                ?.minusOncountByCloseSr()
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
