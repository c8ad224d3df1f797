package com.ss.android.ugc.aweme.simkit.config.simkit;

import com.ss.android.ugc.aweme.simkit.api.ICommonConfig;
import com.ss.android.ugc.aweme.simkit.api.ISuperResolutionStrategy;
import com.ss.android.ugc.aweme.simkit.model.superresolution.SuperResolutionStrategyConfigV2;
import com.ss.android.ugc.playerkit.videoview.urlselector.VideoUrlHook;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The common settings when the host sets none: no URL hooks, preloader type 0, no super resolution, kit strategy off.
public class DefaultCommonConfig implements ICommonConfig {
    @Override
    public List<VideoUrlHook> getVideoUrlHooks() {
        return null;
    }

    @Override
    public int getPreloaderType() {
        return 0;
    }

    @Override
    public ISuperResolutionStrategy getSuperResolutionStrategy() {
        return null;
    }

    @Override
    public boolean simKitStrategyEnabled() {
        return false;
    }

    @Override
    public SuperResolutionStrategyConfigV2 getSuperResolutionStrategyConfigV2() {
        return null;
    }
}
