/*
 * Module-internal cache accessor; both members call createCache on every access.
 */
package com.lemon.lv.clipmonetize.platform

internal object KMPCache {

    internal fun getCache(): ICache = KMPInfraDependencyService.getDependency().createCache()

    internal val cache: ICache
        @JvmName("cacheValue") get() = getCache()

}
