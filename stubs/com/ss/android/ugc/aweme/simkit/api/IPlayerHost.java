package com.ss.android.ugc.aweme.simkit.api;

import android.view.Surface;
import android.widget.FrameLayout;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The view side a player draws into: a surface, or a container when the surface isn't used directly.
public interface IPlayerHost {
    boolean isUseSurfaceDirectly();

    Surface getSurface();

    FrameLayout getPlayViewContainer();
}
