package com.bytedance.sdk.account.bus

import java.util.concurrent.ConcurrentHashMap

/**
 * The account SDK's services by name: a later registration under a name replaces the earlier one.
 */
object AccountSdkServiceBus {
    private val services = ConcurrentHashMap<String, IAccountSdkService>()

    fun register(name: String, service: IAccountSdkService) {
        services[name] = service
    }

    /** The service registered under [name], or null. */
    @JvmStatic
    fun a(name: String): IAccountSdkService? = services[name]
}
