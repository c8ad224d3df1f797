package com.ss.android.ugc.aweme.simkit;

import android.content.Context;
import com.ss.android.ugc.aweme.simkit.api.IPlayer;
import com.ss.android.ugc.aweme.simkit.api.IPreLoader;
import com.ss.android.ugc.aweme.simkit.impl.MediaPlayerSimKit;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculator;
import com.ss.android.ugc.playerkit.videoview.urlselector.BitrateManager;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The kit's entry: get() hands out the one service; its players play through android.media.MediaPlayer.
public interface ISimKitService {
    void init(Context context, ISimKitConfig config);

    IPlayer createPlayer();

    IPreLoader getPreLoader();

    ISpeedCalculator getSpeedCalculator();

    BitrateManager getBitrateManager();

    default int getSpeedInKBps() {
        return getSpeedCalculator().getSpeedInKBps();
    }

    static ISimKitService get() {
        return MediaPlayerSimKit.INSTANCE;
    }
}
