/*
 * Finds topics for a platform by asking registered ITopicProvider instances one at a time and
 * returning the first non-empty list. The providers list is shared mutable state.
 * registerDefaultProviders replaces its contents with the API and backup providers, and
 * registerProvider appends and re-sorts by ascending getPriority. getTopics keeps only the
 * providers whose isSupported accepts the platform. tryNextProvider then walks that filtered list
 * by index, moving on through each provider's callback, and yields an empty list when none has
 * topics.
 */
package com.mimenix.ug_share.impl

import com.mimenix.ug_share.api.ITopicProvider
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.ShareTopicInfo
import com.mimenix.ug_share.provider.ApiTopicProvider
import com.mimenix.ug_share.provider.BackupTopicProvider
import com.mimenix.ug_share.util.LoggerUtils

/**
 * 话题管理器
 *
 * 负责话题的统一获取和管理，支持多种获取策略
 * 通过接口来实现，支持可扩展性
 */
class TopicManager {

    // 按优先级排序的 provider 列表
    private val providers = mutableListOf<ITopicProvider>()
    
    /**
     * 注册默认的 provider
     *
     * @param schemaTopics schema携带的话题数据
     */
    fun registerDefaultProviders(schemaTopics: List<String>? = null) {
        // Clearing first means repeated calls leave exactly these two providers, discarding any
        // added through registerProvider.
        providers.clear()

        // 注册API provider
        providers.add(ApiTopicProvider())
        
        // 注册本地配置 provider
        providers.add(BackupTopicProvider())
        
        // 按优先级排序（从低到高）
        if (providers.size > 1) {
            // sortBy is stable, so providers with equal priority keep their registration order;
            // the smallest getPriority value is tried first.
            providers.sortBy { it.getPriority() }
        }
        
        LoggerUtils.i("[event=TopicManager.registerDefaults] count=${providers.size}")
    }
    
    /**
     * 添加新的 provider
     *
     * @param provider 新的 provider
     */
    fun registerProvider(provider: ITopicProvider) {
        providers.add(provider)
        // 按优先级排序（从低到高）
        if (providers.size > 1) {
            // Re-sorting on every add lets providers be registered in any order and still be asked
            // by ascending priority.
            providers.sortBy { it.getPriority() }
        }
        LoggerUtils.i("[event=TopicManager.addProvider] provider=${provider::class.java.simpleName} priority=${provider.getPriority()}")
    }

    /**
     * 获取指定平台的话题列表
     *
     * @param platform 平台类型
     * @param shareParams 分享参数
     * @param callback 获取结果回调
     */
    fun getTopics(
        platform: SharePlatform, 
        shareParams: ShareParams, 
        callback: (List<ShareTopicInfo>) -> Unit
    ) {
        LoggerUtils.i("[event=TopicManager.getTopics] enter platform=$platform")

        // 过滤出支持该平台的 providers
        val supportedProviders = providers.filter { it.isSupported(platform) }
        
        // With nothing supporting the platform, the callback gets an empty list immediately and no
        // provider is asked.
        if (supportedProviders.isEmpty()) {
            LoggerUtils.i("[event=TopicManager.getTopics] empty platform=$platform reason=no_supported_provider")
            callback(emptyList())
            return
        }
        
        // 按优先级依次尝试每个provider
        tryNextProvider(platform, shareParams, supportedProviders, 0, callback)
    }
    
    /**
     * 尝试下一个provider
     *
     * @param platform 平台类型
     * @param shareParams 分享参数
     * @param providers 支持的provider列表
     * @param index 当前索引
     * @param finalCallback 最终回调
     */
    fun tryNextProvider(
        platform: SharePlatform,
        shareParams: ShareParams,
        providers: List<ITopicProvider>,
        index: Int,
        finalCallback: (List<ShareTopicInfo>) -> Unit
    ) {
        // Reached when the index runs past the filtered list, i.e. every provider returned null or
        // empty.
        if (index >= providers.size) {
            LoggerUtils.i("[event=TopicManager.getTopics] empty reason=all_providers_failed")
            finalCallback(emptyList())
            return
        }
        
        val currentProvider = providers[index]
        LoggerUtils.i("[event=TopicManager.tryProvider] provider=${currentProvider::class.java.simpleName} priority=${currentProvider.getPriority()}")
        
                 // The next provider is only started from inside this callback, so providers are
                 // queried strictly in sequence, never in parallel.
                 currentProvider.getTopics(platform, shareParams) { topics ->
             if (!topics.isNullOrEmpty()) {
                 // 成功获取话题，返回结果
                 LoggerUtils.i("[event=TopicManager.tryProvider] ok provider=${currentProvider::class.java.simpleName} size=${topics.size}")
                 // A non-empty result ends the chain; lower-priority providers are not consulted.
                 finalCallback(topics)
             } else {
                 // 获取失败，尝试下一个provider
                 LoggerUtils.i("[event=TopicManager.tryProvider] skip provider=${currentProvider::class.java.simpleName} reason=empty")
                 // Example: for [A priority 1, B priority 2], A empty leads to index 1 (B); B
                 // empty leads to index 2, which equals size 2, so finalCallback gets an empty
                 // list.
                 tryNextProvider(platform, shareParams, providers, index + 1, finalCallback)
             }
         }
    }
}
