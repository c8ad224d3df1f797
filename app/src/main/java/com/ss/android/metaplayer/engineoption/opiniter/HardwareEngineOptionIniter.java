/*
 * Sets decoding options on a TTVideoEngine from a HardwareEngineOptionConfig. The hardware decode
 * switch is chosen by player backend, and a packed ByteVC2 optimization mask is unpacked into four
 * separate options.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.exoplayer.ExoPlayerSettingManager;
import com.ss.android.metaplayer.engineoption.config.HardwareEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class HardwareEngineOptionIniter implements IEngineOptionIniter<HardwareEngineOptionConfig> {
    private final String TAG = "HardwareEngineOptionIniter";

    @Override
    public void configEngineOption(HardwareEngineOptionConfig config, TTVideoEngine engine) {
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        // The plain hardware decode value is used only when the engine is not type 5 and the TTP
        // plugin is ready; otherwise the ExoPlayer decode value is used.
        if (!engine.isPlayerType(5) && ExoPlayerSettingManager.getInstance().isTTPPluginReady()) {
            engine.setIntOption(7, config.getEnableHardwareDecode());
        } else {
            engine.setIntOption(7, config.getEnableExoHardwareDecode());
        }

        engine.setIntOption(9, config.getDecodeType());
        engine.setIntOption(6, config.getEnableByteVC1());
        engine.setIntOption(216, config.getSetMediaCodecAudio());
        engine.setIntOption(955, config.getMediaCodecAsyncModeEnable());
        engine.setIntOption(855, config.getEnableHWDropFrameWhenAVOutsyncing());
        engine.setIntOption(854, config.getEnableHWDropFrameWhenVOIsInDropState());
        engine.setIntOption(856, config.getSetCodecFrameDrop());
        int mask = config.getEnableBytevc2DecodeOptimizeMask();
        // A zero or negative mask writes none of the four options. Example: 0x030203 gives 1 for
        // 591, 1 for 4005, 2 for 4007 and 3 for 4008; bits 2 to 7 and 24 to 30 are ignored.
        if (mask > 0) {
            // bits 0 and 1 are flags, bits 8-15 and 16-23 carry values
            engine.setIntOption(591, mask & 0x01);
            engine.setIntOption(4005, (mask & 0x02) >> 1);
            engine.setIntOption(4007, (mask & 0xFF00) >> 8);
            engine.setIntOption(4008, (mask & 0xFF0000) >> 16);
        }
    }
}
