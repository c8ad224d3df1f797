package com.ss.android.ugc.aweme.simkit.api;

import com.ss.android.ugc.aweme.simkit.model.superresolution.SuperResolutionStrategyConfigV2;
import com.ss.android.ugc.playerkit.videoview.urlselector.VideoUrlHook;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The kit's common settings: URL hooks, preloader type, super-resolution strategy and its config.
public interface ICommonConfig {
    List<VideoUrlHook> getVideoUrlHooks();

    int getPreloaderType();

    ISuperResolutionStrategy getSuperResolutionStrategy();

    boolean simKitStrategyEnabled();

    SuperResolutionStrategyConfigV2 getSuperResolutionStrategyConfigV2();
}
