/*
 * Sets the DNS cache and hijack check options on a TTVideoEngine from a DNSEngineOptionConfig, and
 * passes the main and backup hijack retry DNS types as given.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.DNSEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class DNSEngineOptionIniter implements IEngineOptionIniter<DNSEngineOptionConfig> {
    private final String TAG = "DNSEngineOptionIniter";

    @Override
    public void configEngineOption(DNSEngineOptionConfig config, TTVideoEngine engine) {
        // With a null config or engine it only logs an error and returns.
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        engine.setIntOption(18, config.getUseDNSCache());
        engine.setIntOption(313, config.getCheckHiJack());
        engine.setIntOption(424, config.getHiJackRetryMainDNSType());
        engine.setIntOption(425, config.getHiJackRetryBackupDNSType());
    }
}
