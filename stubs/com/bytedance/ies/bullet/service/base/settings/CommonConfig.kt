// Stand-in for the Bullet container SDK's CommonConfig settings (com.bytedance.ies.bullet.service.base.settings),
// which no registry serves: the common settings block; b() is its bridge auth recovery part.
package com.bytedance.ies.bullet.service.base.settings

class CommonConfig(private val bridgeAuthRecoveryConfig: BridgeAuthRecoveryConfig? = null) {
    fun b(): BridgeAuthRecoveryConfig? = bridgeAuthRecoveryConfig
}
