/*
 * Holds the mutable settings for one resource-loading task: the channel, bundle and CDN address,
 * local, remote and cache switches, fallback and retry options, and a context that is passed
 * through. Callers set fields directly after construction. merge then overwrites a fixed subset of
 * them from another config and returns the receiver, so calls can be chained. toString prints a
 * partial summary for logging.
 */
package com.bytedance.ies.bullet.service.base.resourceloader.config

import android.webkit.WebResourceRequest
import com.bytedance.ies.bullet.kit.resourceloader.config.TaskContext

/**
 * accessKey defaults to an empty string, and merge never replaces it.
 */
open class TaskConfig(var accessKey: String = "") {
    /**
     * 透传上下文
     * */
    var taskContext: TaskContext? = null
    var originalUrl: String? = null
    var webResourceRequest: WebResourceRequest? = null
    var priority: Int? = null
    /**
     * 自定义请求头
     * eg: "header" to "the header"
     * */
    var customHeaders: Map<String, String>? = null

    /**
     * 是否优先使用本地
     * */
    var preferLocal: Boolean = false

    /**
     * 回落tag
     * */
    var fallbackTag: String? = null

    /**
     * 回落key
     * */
    var fallbackKey: String? = null

    var retryInterval: Int = 0
    var dynamic: Int? = null
    var onlyLocal: Boolean = false
    var group: String? = null
    var preload: Boolean = false
    var offlineFirst: Boolean = false
    var autoRetry: Boolean = false
    var shuffle: Int = 0
    var cdnNoCache: Boolean = false
    var maxAttempt: Int = 0
    var remote: Boolean = false
    var useInteraction: Int = 0
    var loaderConfig: CustomLoaderConfig = CustomLoaderConfig(false)
    var containerName = ""
    var timeout: Long = 1000
    var channel: String = ""
    var bundle: String = ""
    var cdnUrl: String = ""
    var autoLoad: Boolean = true
    var enableFallback: Boolean = true
    var enableCdn: Boolean = true
    var versionTag: String = ""
    var filePath: String = ""
    var enableCached: Boolean = true
    /**
     * Each instance starts with its own empty list, but after merge it holds the source config's
     * list object, so both configs share it.
     */
    var fallbackDomains: List<String> = ArrayList()
    var preloadUrls: List<String> = emptyList()
    var pageName: String = ""
    var ignoreCache: Boolean = true
    var bid: String = "default_bid"

    /**
     * Returns channel unchanged, and i does the same for bundle.
     */
    fun h(): String = channel

    fun i(): String = bundle

    /**
     * Only some fields are printed, in two bracketed groups separated by a newline. For example,
     * timeout, pageName and the fallback tag and key do not appear.
     */
    override fun toString(): String {
        return "[accessKey=$accessKey, loaderConfig=$loaderConfig, " +
                "dynamic=$dynamic,onlyLocal=$onlyLocal, " +
                "channel=$channel,bundle=$bundle, group=$group," +
                "cdnUrl=$cdnUrl,enableCached:$enableCached]\n" +
                "[fallbackDomains=$fallbackDomains,shuffle = $shuffle,cdnNoCache=$cdnNoCache，maxAttempt=$maxAttempt，isRemote=$remote,useInteraction = $useInteraction]"
    }

    /**
     * Copies values from config without any checks, so a null, empty or default value in the
     * source overwrites whatever this config held. Eleven fields are not copied and keep their
     * current values: accessKey, originalUrl, webResourceRequest, priority, preferLocal,
     * retryInterval, autoRetry, remote, filePath, preloadUrls and ignoreCache.
     */
    open fun merge(config: TaskConfig): TaskConfig {
        containerName = config.containerName
        // The object reference is assigned, so loaderConfig, taskContext, fallbackDomains and
        // customHeaders end up shared with the source, and a later change to one is visible
        // through both.
        loaderConfig = config.loaderConfig
        timeout = config.timeout
        dynamic = config.dynamic
        onlyLocal = config.onlyLocal
        channel = config.channel
        bundle = config.bundle
        group = config.group
        cdnUrl = config.cdnUrl
        preload = config.preload
        enableCached = config.enableCached
        versionTag = config.versionTag
        enableCdn = config.enableCdn
        enableFallback = config.enableFallback
        autoLoad = config.autoLoad
        offlineFirst = config.offlineFirst
        fallbackDomains = config.fallbackDomains
        shuffle = config.shuffle
        cdnNoCache = config.cdnNoCache
        maxAttempt = config.maxAttempt
        useInteraction = config.useInteraction
        taskContext = config.taskContext
        pageName = config.pageName
        bid = config.bid
        fallbackTag = config.fallbackTag
        fallbackKey = config.fallbackKey
        customHeaders = config.customHeaders
        return this
    }
}
