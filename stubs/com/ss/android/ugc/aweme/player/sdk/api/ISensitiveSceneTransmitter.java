package com.ss.android.ugc.aweme.player.sdk.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Tells the player which sensitive scene the app is in (-1 = none).
public interface ISensitiveSceneTransmitter {
    int getSensitiveScene();
}
