package com.ss.android.ugc.aweme.video.preload;

import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The preloader: nothing is preloaded by this stand-in, so no video's cache is complete.
public interface IVideoPreloadManager {
    boolean isCacheCompleted(SimVideoUrlModel model);

    default boolean isCache(SimVideoUrlModel model) {
        return isCacheCompleted(model);
    }

    enum Type {
        MediaLoader,
        VideoCache
    }

    static IVideoPreloadManager get() {
        return model -> false;
    }
}
