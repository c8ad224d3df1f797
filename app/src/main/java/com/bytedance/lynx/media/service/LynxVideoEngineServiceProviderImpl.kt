package com.bytedance.lynx.media.service

import java.util.concurrent.ConcurrentHashMap

/**
 * The video engine services by player type ("default" unless a media element names another); a
 * media view looks its player type up here.
 */
object LynxVideoEngineServiceProviderImpl {
    private val services = ConcurrentHashMap<String, ILynxVideoEngineServiceProvider>()

    fun registerService(playerType: String, service: ILynxVideoEngineServiceProvider) {
        services[playerType] = service
    }

    fun findService(playerType: String): ILynxVideoEngineServiceProvider? = services[playerType]
}
