package com.bytedance.sdk.bridge.api;

import com.bytedance.sdk.bridge.BridgeConfig;
import com.bytedance.sdk.bridge.BridgeLazyConfig;

/** What the app hands the bridge SDK: its configuration, and the part read only when it is needed. */
public interface BridgeService {

    BridgeConfig initBridgeConfig();

    BridgeLazyConfig initBridgeLazyConfig();
}
