package com.ss.android.ugc.aweme.simkit;

import com.ss.android.ugc.aweme.simkit.api.ISuperResolutionStrategy;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The kit's inner services; this build has no super-resolution strategy.
public interface IInnerServiceDispatcher {
    ISuperResolutionStrategy getSuperResolutionStrategy();

    static IInnerServiceDispatcher get() {
        return () -> null;
    }
}
