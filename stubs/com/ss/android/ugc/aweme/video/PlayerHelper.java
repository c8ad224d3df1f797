package com.ss.android.ugc.aweme.video;

import com.ss.android.ugc.aweme.video.config.SimPlayerConfigCenter;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Address questions the helper answers from the player config the kit was set up with.
public final class PlayerHelper {
    private PlayerHelper() {
    }

    public static boolean isHttpsVideoUrlModel(SimVideoUrlModel model) {
        return SimPlayerConfigCenter.instance().playerConfig().isHttpsVideoUrlModel(model);
    }

    public static SimVideoUrlModel getVideoPlayAddr(SimVideo video, PlayerConfig.Type type) {
        return SimPlayerConfigCenter.instance().playerConfig().getVideoPlayAddr(video, type);
    }

    public static boolean isForceUseH264() {
        return SimPlayerConfigCenter.instance().playerConfig().enableForceUseH264Global();
    }
}
