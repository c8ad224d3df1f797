/*
 * Adds a fixed URL to the bridge config and returns that same config object.
 */
package com.bytedance.dreamina.web.dispatcher

import com.lm.components.bridge.BridgeConfig

object JsBridgerConfigProcess {

    fun applyConfig(bridgeConfig: BridgeConfig) : BridgeConfig {

        bridgeConfig.a("https://jsb.bridge.example/")

        return bridgeConfig
    }

}
