package com.ss.android.ugc.playerkit.config;

import com.ss.android.ugc.playerkit.model.PlayerGlobalConfig;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The global settings the kit starts from when the host overrides nothing.
public class DefaultGlobalConfig extends PlayerGlobalConfig {
}
