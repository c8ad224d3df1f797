package com.ss.android.ugc.playerkit.exp;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
public interface PlayerSettingService {
}
