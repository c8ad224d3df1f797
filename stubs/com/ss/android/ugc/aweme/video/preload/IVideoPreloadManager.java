package com.ss.android.ugc.aweme.video.preload;

import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import java.util.Map;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The preloader: nothing is preloaded by this stand-in, so no video's cache is complete.
public interface IVideoPreloadManager {
    boolean isCacheCompleted(SimVideoUrlModel model);

    default boolean isCache(SimVideoUrlModel model) {
        return isCacheCompleted(model);
    }

    /** Backup IPs by host for the preloader's lookups; this stand-in fetches nothing, so it keeps none. */
    default void updateDnsBackupIpMap(Map<String, String> map) {
    }

    enum Type {
        MediaLoader,
        VideoCache
    }

    static IVideoPreloadManager get() {
        return model -> false;
    }
}
