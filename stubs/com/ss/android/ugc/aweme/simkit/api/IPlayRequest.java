package com.ss.android.ugc.aweme.simkit.api;

import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One video to play: its renditions and the options to play it with; its labels, params, model and thumbs default to none.
public interface IPlayRequest {
    String getKey();

    long getDuration();

    String getRatio();

    List<IPlayItem> getPlayItems();

    List<IPlayItem> getSelectablePlayItems();

    PlayerOptions getPlayerOptions();

    default String getLogLabel() {
        return null;
    }

    default String getSubTag() {
        return null;
    }

    default HashMap<String, Object> getMobCommonParams() {
        return null;
    }

    default IVideoModel getVideoModel() {
        return null;
    }

    default List<JsonElement> getVideoThumbs() {
        return null;
    }

    default String getVolumeLoudMeta() {
        return null;
    }

    default long getCdnUrlExpired() {
        return 0;
    }

    default String getAspectRatio() {
        return null;
    }
}
