package com.bytedance.sdk.bridge

import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.sdk.bridge.api.BridgeService

/**
 * The bridge SDK's entry: its configuration comes from the app's [BridgeService], asked once it
 * is registered; until then there is none.
 */
object BridgeManager {

    @Volatile
    private var config: BridgeConfig? = null

    fun getConfig(): BridgeConfig? {
        config?.let { return it }
        val service = ServiceManager.getService(BridgeService::class.java) ?: return null
        return service.initBridgeConfig().also { config = it }
    }

    fun getBridgeConfig(): BridgeConfig? = getConfig()
}
