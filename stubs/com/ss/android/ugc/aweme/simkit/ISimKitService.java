package com.ss.android.ugc.aweme.simkit;

import android.content.Context;
import com.ss.android.ugc.aweme.simkit.api.IPlayer;
import com.ss.android.ugc.aweme.simkit.api.IPreLoader;
import com.ss.android.ugc.aweme.simkit.impl.MediaPlayerSimKit;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The kit's entry: get() hands out the one service; its players play through android.media.MediaPlayer.
public interface ISimKitService {
    void init(Context context, ISimKitConfig config);

    IPlayer createPlayer();

    IPreLoader getPreLoader();

    static ISimKitService get() {
        return MediaPlayerSimKit.INSTANCE;
    }
}
