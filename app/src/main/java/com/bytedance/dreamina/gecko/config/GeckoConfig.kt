package com.bytedance.dreamina.gecko.config

import com.bytedance.dreamina.settings.gecko.FalconConfig

/**
 * Exposes one FalconConfig to whatever implements this contract.
 */
interface GeckoConfig {
    val falconConfig: FalconConfig
}
