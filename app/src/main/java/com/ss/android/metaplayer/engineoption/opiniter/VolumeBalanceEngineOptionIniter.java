/*
 * Configures loudness balancing on a TTVideoEngine from a VolumeBalanceEngineOptionConfig. A
 * global VM volume balance setting decides whether zero source loudness and peak values are sent.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.VolumeBalanceEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class VolumeBalanceEngineOptionIniter implements IEngineOptionIniter<VolumeBalanceEngineOptionConfig> {

    private final String TAG = "VolumeBalanceEngineOptionIniter";

    @Override
    public void configEngineOption(VolumeBalanceEngineOptionConfig config, TTVideoEngine engine) {
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        // Any value other than 1 writes nothing, so the engine keeps its current balance options.
        if (config.getEnableVolumeBalance() == 1) {
            engine.setIntOption(329, 1);
            engine.setIntOption(343, config.getAudioEffectType());
            // The target loudness goes over as a float option, unchecked.
            engine.setFloatOption(344, config.getAETargetLoudness());
            engine.setIntOption(347, config.getAEForbidCompressor());

            // with the setting on, zero source values are not passed to the engine
            boolean enableVolumeBalance = MetaEngineSettingsManager.Companion.getInstance().enableVMVolumeBalance();
            float srcLoudness = config.getAESrcLoudness();
            // Example: with the setting on, a loudness of 0 is not sent while -14.5 is; with it
            // off, 0 is sent too. Since -0.0f equals 0, it is treated as zero.
            if (!enableVolumeBalance || srcLoudness != 0) {
                engine.setFloatOption(345, srcLoudness);
            }
            float srcPeak = config.getAESrcPeak();
            if (!enableVolumeBalance || srcPeak != 0) {
                engine.setFloatOption(346, srcPeak);
            }
        }
    }
}
