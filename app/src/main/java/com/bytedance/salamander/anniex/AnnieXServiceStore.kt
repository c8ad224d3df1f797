/*
 * Supplies a store's service factory by picking a factory provider from the store id. The default
 * and host store names map to their own factories. Any other id is treated as a business store,
 * and its bid is derived from the id. The found service is wrapped in a lambda that returns that
 * same instance. A null factory or service yields no factory.
 */
package com.bytedance.salamander.anniex

import com.bytedance.android.anniex.base.depend.AnnieXRuntime
import com.bytedance.anniex.bd.foundation.impl.IService
import com.bytedance.anniex.bd.foundation.impl.SLServiceStore

open class AnnieXServiceStore(storeId: String) : SLServiceStore(storeId) {
    override fun getServiceFactory(serviceId: String): (() -> IService)? {
        val factory = when (getStoreId()) {
            AnnieXServiceStoreName.defaultStoreName -> {
                AnnieXRuntime.serviceFactoryProvider.defaultServiceFactory()
            }
            AnnieXServiceStoreName.hostStoreName -> {
                AnnieXRuntime.serviceFactoryProvider.hostServiceFactory()
            }
            else -> {
                AnnieXRuntime.serviceFactoryProvider.bizServiceFactory(getBidFromAnnieXBizServiceStoreId.invoke(getStoreId()))
            }
        }
        val service: IAnnieXService? = factory?.getService(serviceId)
        return service?.let {
            {
                it
            }
        }
    }
}
