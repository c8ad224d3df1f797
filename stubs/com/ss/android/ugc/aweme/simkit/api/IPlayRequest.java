package com.ss.android.ugc.aweme.simkit.api;

import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One video to play: its renditions and the options to play it with.
public interface IPlayRequest {
    String getKey();

    long getDuration();

    String getRatio();

    List<IPlayItem> getPlayItems();

    List<IPlayItem> getSelectablePlayItems();

    PlayerOptions getPlayerOptions();
}
