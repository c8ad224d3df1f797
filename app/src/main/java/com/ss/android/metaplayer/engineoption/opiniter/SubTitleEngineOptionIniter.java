/*
 * Turns on subtitle loading on a TTVideoEngine when a SubTitleEngineOptionConfig asks for it,
 * passing the subtitle host name and language IDs as string options.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.SubTitleEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class SubTitleEngineOptionIniter implements IEngineOptionIniter<SubTitleEngineOptionConfig> {
    private final String TAG = "SubTitleEngineOptionIniter";

    @Override
    public void configEngineOption(SubTitleEngineOptionConfig config, TTVideoEngine engine) {
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        // Only 1 enables it; for any other value none of the four options is written, so nothing
        // is switched off here.
        if (config.getEnableOpenSub() == 1) {
            engine.setIntOption(533, 1);
            engine.setIntOption(534, 1);
            // The host and language strings are passed as given, without an emptiness check.
            engine.setStringOption(531, config.getSubHostName());
            engine.setStringOption(532, config.getSubLangIDs());
        }
    }
}
