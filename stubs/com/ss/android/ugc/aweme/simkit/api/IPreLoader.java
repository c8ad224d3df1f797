package com.ss.android.ugc.aweme.simkit.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Video preloading; reports how many bytes of a key are already cached.
public interface IPreLoader {
    long getPreloadSize(String key);
}
