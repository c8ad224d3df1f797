/*
 * Applies bash, DASH, MP4 bash and DRM switches from a BashDashEngineOptionConfig to a
 * TTVideoEngine. The config flags are combined with ExoPlayerSettingManager state and the engine's
 * player type, and the range and cache options follow only when the config's DASH flag is 1.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import android.text.TextUtils;

import com.ss.android.exoplayer.ExoPlayerSettingManager;
import com.ss.android.metaplayer.engineoption.config.BashDashEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class BashDashEngineOptionIniter implements IEngineOptionIniter<BashDashEngineOptionConfig> {
    private final String TAG = "BashDashEngineOptionIniter";

    @Override
    public void configEngineOption(BashDashEngineOptionConfig config, TTVideoEngine engine) {
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        // Bash and DASH are both forced to 0 when the config or the setting asks for a ban and the
        // engine is type 5 or the TTP plugin is not ready; otherwise the config values pass
        // through.
        if ((config.getEnableExoBanDashBash() == 1 || ExoPlayerSettingManager.getInstance().isExoForceBanDash()) &&
                (engine.isPlayerType(5) || !ExoPlayerSettingManager.getInstance().isTTPPluginReady())) {
            // exo ban dash
            engine.setIntOption(33, 0);
            engine.setIntOption(17, 0);
        } else {
            engine.setIntOption(33, config.getEnableBash());
            engine.setIntOption(17, config.getEnableDash());
        }

        // 仅下发的开关开启并且视频时长超过分钟后才启用bash
        int enableMp4Bash = config.getEnableMp4Bash();
        // The threshold is the config value times 60, so a value of 2 with a duration of 150
        // passes (150 >= 120), 0 passes any non-negative duration and a negative value turns this
        // off.
        if (enableMp4Bash >= 0 &&  config.getVideoDuration() >= enableMp4Bash * 60) {
            engine.setIntOption(489, 6);
            engine.setIntOption(204, config.getSkipFindStreamInfo());
            engine.setIntOption(483, config.getReadMode());
        }

        if (config.getEnableDrm() == 1) {
            engine.setIntOption(34, 1);
            // A null or empty template is not passed, so setTokenUrlTemplate is not called.
            if (!TextUtils.isEmpty(config.getDrmTokenUrlTemplate())) {
                engine.setTokenUrlTemplate(config.getDrmTokenUrlTemplate());
            }
        } else {
            engine.setIntOption(34, 0);
        }

        // Reads the config flag, not the value written above, so these run even when the ban
        // forced option 17 to 0; options 204 and 483 may be written a second time with the same
        // values.
        if (config.getEnableDash() == 1) {
            engine.setIntOption(204, config.getSkipFindStreamInfo());
            engine.setIntOption(420, config.getEnableIndexCache());
            engine.setIntOption(473, config.getRangeMode());
            engine.setIntOption(422, config.getVideoRangeSize());
            engine.setIntOption(474, config.getVideoRangeTime());
            engine.setIntOption(423, config.getAudioRangeSize());
            engine.setIntOption(475, config.getAudioRangeTime());
            engine.setIntOption(483, config.getReadMode());
        }
    }
}
