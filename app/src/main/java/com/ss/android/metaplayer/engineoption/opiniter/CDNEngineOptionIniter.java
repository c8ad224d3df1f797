/*
 * Passes the data loader, PCDN type, precise cache, P2P and first range size settings from a
 * CDNEngineOptionConfig to a TTVideoEngine as int options, unchanged.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.CDNEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class CDNEngineOptionIniter implements IEngineOptionIniter<CDNEngineOptionConfig> {
    private final String TAG = "CDNEngineOptionIniter";

    @Override
    public void configEngineOption(CDNEngineOptionConfig config, TTVideoEngine engine) {
        // If either argument is null, the error is logged and nothing is set.
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        engine.setIntOption(160, config.getEnableDataLoader());
        engine.setIntOption(301, config.getPCDNType());
        engine.setIntOption(703, config.getEnablePreciseCache());
        engine.setIntOption(302, config.getFobidP2P());
        // The first range size is passed as is, with no bound checked here.
        engine.setIntOption(486, config.getFirstRangeSize());
    }
}
