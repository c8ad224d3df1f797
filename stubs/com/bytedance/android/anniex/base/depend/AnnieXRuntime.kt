// Stand-in for the AnnieX container SDK's AnnieXRuntime (com.bytedance.android.anniex.base.depend),
// which no registry serves: the place where the host registers the provider of its service
// factories (default, host and per-bid). Until the host sets one, no store has a factory.
package com.bytedance.android.anniex.base.depend

import com.bytedance.salamander.anniex.AnnieXSLServiceFactory

object AnnieXRuntime {
    @JvmStatic
    var serviceFactoryProvider: ServiceFactoryProvider = ServiceFactoryProvider()

    open class ServiceFactoryProvider {
        open fun defaultServiceFactory(): AnnieXSLServiceFactory? = null
        open fun hostServiceFactory(): AnnieXSLServiceFactory? = null
        open fun bizServiceFactory(bid: String): AnnieXSLServiceFactory? = null
    }
}
