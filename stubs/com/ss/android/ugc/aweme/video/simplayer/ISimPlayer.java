package com.ss.android.ugc.aweme.video.simplayer;

import android.view.Surface;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The engine-level player under an IPlayer.
public interface ISimPlayer {
    void setSurface(Surface surface);
}
