/*
 * Passes the logging, network level sampling and battery status collection settings from a
 * ReportEngineOptionConfig to a TTVideoEngine as four int options, unchanged and in a fixed order.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.ReportEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class ReportEngineOptionIniter implements IEngineOptionIniter<ReportEngineOptionConfig> {
    private final String TAG = "ReportEngineOptionIniter";

    @Override
    public void configEngineOption(ReportEngineOptionConfig config, TTVideoEngine engine) {
        // A null argument logs an error and sets nothing.
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        engine.setIntOption(472, config.getEnableOutputLog());
        // The sample interval and max sample count go over as given; no bounds are checked here.
        engine.setIntOption(604, config.getNetlevelSampleInterval());
        engine.setIntOption(605, config.getNetlevelMaxSampleCount());
        engine.setIntOption(618, config.getEnableBatteryStatusCollect());
    }
}
