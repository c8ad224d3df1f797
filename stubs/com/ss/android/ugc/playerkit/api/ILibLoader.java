package com.ss.android.ugc.playerkit.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Loads the player's native libraries; nothing calls its members.
public interface ILibLoader {
}
