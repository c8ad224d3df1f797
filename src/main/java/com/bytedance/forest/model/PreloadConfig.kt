/*
 * Describes a preload job: an optional main resource, a preload type and sub-resource configs
 * grouped by string key. The two URL-based constructors feed the primary constructor. A null or
 * empty main URL gives a null mainResource; otherwise it is wrapped in a ResourceConfig.
 */
package com.bytedance.forest.model

import com.bytedance.forest.pollyfill.NetWorker

class PreloadConfig {
    /**
     * The constructors do not set this property or fallbackUrl; the mainUrl parameter only builds
     * mainResource.
     */
    var mainUrl: String? = null
    var fallbackUrl: String? = null
    val mainResource: ResourceConfig?
    val type: PreloadType
    val subResources: Map<String, List<ResourceConfig>>

    constructor(mainResource: ResourceConfig?, type: PreloadType, subResources: Map<String, List<ResourceConfig>>) {
        this.mainResource = mainResource
        this.type = type
        this.subResources = subResources
    }

    /**
     * Uses memory caching, keeps CDN enabled and uses the Downloader net worker.
     */
    constructor(
            mainUrl: String?,
            type: PreloadType,
            subResources: Map<String, List<ResourceConfig>>) :
            this(mainUrl, type, subResources, true, false, NetWorker.Downloader)

    constructor(
            mainUrl: String?,
            type: PreloadType,
            subResources: Map<String, List<ResourceConfig>>,
            enableMemoryCache: Boolean,
            disableCDN: Boolean,
            netWorker: NetWorker) :
            this(
                    if (mainUrl.isNullOrEmpty()) null
                    else ResourceConfig(mainUrl,
                            enableMemoryCache,
                            isDisableCDN = disableCDN,
                            netWorker = netWorker),
                    type,
                    subResources)

    companion object JsonKeys
}
