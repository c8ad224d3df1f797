package com.bytedance.forest.model

import com.bytedance.forest.pollyfill.NetWorker
import com.bytedance.forest.postprocessor.ForestPostProcessor

/**
 * Holds the settings for fetching one resource URL. The primary constructor defaults to the TTNet
 * net worker. The secondary constructor defaults to Downloader, forwards its first five arguments
 * and is the only place that sets postProcessor.
 */
class ResourceConfig(
    val url: String,
    val isEnableMemoryCache: Boolean = false,
    private val size: Long? = null,
    val isDisableCDN: Boolean = false,
    private val netWorker: NetWorker = NetWorker.TTNet
) {
    /**
     * Defaults to 0 and can be changed after construction.
     */
    var priority: Int = 0
    var postProcessor: ForestPostProcessor<*>? = null
        private set
    private var version: String = ""

    constructor(
        url: String,
        enableMemoryCache: Boolean = false,
        size: Long? = null,
        disableCDN: Boolean = false,
        netWorker: NetWorker = NetWorker.Downloader,
        postProcessor: ForestPostProcessor<*>? = null
    ) :
            this(url, enableMemoryCache, size, disableCDN, netWorker) {
        this.postProcessor = postProcessor
    }
}
