/*
 * Adapts an ISimPlayer config setter to the simkit IPlayer.IConfigSetter interface by passing
 * resolution, external log, volume and mute calls through unchanged. The constructor accepts a
 * null setter. Every call then does nothing, so callers need no null check of their own and get no
 * error when the player is absent.
 */
package com.ss.android.ugc.aweme.simkit.impl.adapters;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.simkit.api.IPlayer;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;

public class ConfigSetterAdapter implements IPlayer.IConfigSetter {

    /**
     * Assigned only in the constructor here, so the null case holds for the adapter's whole life.
     */
    private ISimPlayer.IConfigSetter configSetter;

    public ConfigSetterAdapter(ISimPlayer.IConfigSetter configSetter) {
        this.configSetter = configSetter;
    }

    @Override
    public void configResolution(IResolution resolution) {
        if (configSetter != null) {
            configSetter.configResolution(resolution);
        }
    }

    @Override
    public void setExternalLog(String param) {
        if (configSetter != null) {
            configSetter.setExternalLog(param);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Left and right volumes are forwarded as given, with no range check or clamping at this
        // layer.
        if (configSetter != null) {
            configSetter.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void mute() {
        if (configSetter != null) {
            configSetter.mute();
        }
    }

    @Override
    public void unmute() {
        if (configSetter != null) {
            configSetter.unmute();
        }
    }
}
