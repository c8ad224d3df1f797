package com.ss.android.ugc.aweme.video.preload.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The preloader's experiment values handed to the data loader.
public class PreloadExpModel {
    public boolean DATALOADER_KEY_INT_ENABLE_INNER_APPLOG;
}
