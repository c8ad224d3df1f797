package com.bytedance.sdk.account.service.manager

import com.bytedance.news.common.service.manager.IService
import com.bytedance.news.common.service.manager.ServiceManager

/**
 * Automatic service management for single-implemented interface service. This object will use [ServiceManager.a] to find
 * the implemented service corresponding for the interface.
 *
 * @see [IService]
 * @see [ServiceManager]
 * @see [ServiceNotFoundException]
 */
object Services {
    @JvmStatic
    fun <T : IService> getServiceOrNull(clazz: Class<T>): T? = ServiceManager.a(clazz)

    /**
     * A null lookup result becomes ServiceNotFoundException carrying the requested class name. Use
     * getServiceOrNull where absence is expected.
     */
    @JvmStatic
    fun <T : IService> getRequiredService(clazz: Class<T>): T =
        getServiceOrNull(clazz) ?: throw ServiceNotFoundException(clazz)
}
