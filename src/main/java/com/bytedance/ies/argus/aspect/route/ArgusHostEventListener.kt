/*
 * Singleton holding a concurrent, string-keyed deeplink chain cache and an extractor that can only
 * be assigned from inside this object.
 */
package com.bytedance.ies.argus.aspect.route

import java.util.concurrent.ConcurrentHashMap

object ArgusHostEventListener {
    private val deeplinkChainCache = ConcurrentHashMap<String, ArgusHostDeeplinkRouteChainInfo>()
    var extractor: IArgusHostRouteInfoExtractor? = null
        private set
}
