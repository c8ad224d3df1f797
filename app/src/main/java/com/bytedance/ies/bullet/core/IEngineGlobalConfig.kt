/*
 * Declares engine-wide configuration: refreshing bridge registration per kit type, reading configs
 * as a map, and resetting.
 */
package com.bytedance.ies.bullet.core

import com.bytedance.ies.bullet.service.base.utils.KitType

interface IEngineGlobalConfig {
    fun updateBridgeRegister(reset: Boolean = false, kitType: KitType)
    fun getConfigs(): Map<String, Any?>
    fun reset()
}
