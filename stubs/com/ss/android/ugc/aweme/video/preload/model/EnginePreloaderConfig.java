package com.ss.android.ugc.aweme.video.preload.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The engine preloader's socket and DNS settings.
public class EnginePreloaderConfig {
    public int enableSocketReuse;
    public int enableSocketIdleTimeout;
    public int enableExternDns;
}
