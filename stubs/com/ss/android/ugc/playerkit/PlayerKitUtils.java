package com.ss.android.ugc.playerkit;

import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
public final class PlayerKitUtils {
    private PlayerKitUtils() {
    }

    // A video address can be played when it holds at least one URL.
    public static boolean checkVideo(SimVideoUrlModel model) {
        return model != null && model.getUrlList() != null && !model.getUrlList().isEmpty();
    }
}
