package com.bytedance.ies.argus.aspect.eventCenter

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Bridge 授权 Token 管理器
 *
 * 用于管理 token 与 URL 的映射关系：
 * - token -> URL 映射
 * - 辅助方法：根据 URL 查找已存在的 token
 */
class BridgeAuthTokenManager {

    /**
     * token -> URL 映射
     */
    private val token2UrlMap = ConcurrentHashMap<String, String>()
    private val tokenCounter = AtomicInteger(0)

    /**
     * 获取 token 对应的 URL
     */
    fun getUrlByToken(token: String?): String? {
        // An empty token is treated like null and never looked up.
        if (token.isNullOrEmpty()) return null
        return token2UrlMap[token]
    }

    /**
     * 创建新的 token 并存储映射关系
     *
     * @param url 与 token 关联的 URL
     * @return 生成的 token
     */
    fun createToken(url: String): String {
        // Time, counter and a random UUID make each token distinct. Every call adds a new entry
        // even for a URL that is already mapped, so use findToken to reuse one.
        val token = "${System.currentTimeMillis()}-${tokenCounter.getAndAdd(1)}-${UUID.randomUUID()}"
        token2UrlMap[token] = url
        return token
    }

    /**
     * 根据已存在的 URL 查找对应的 token
     *
     * @param url 与 token 关联的 URL
     * @return 已存在的 token，如果没有则返回 null
     */
    fun findToken(url: String): String? {
        // This is a linear scan. When several tokens share a URL, which one is returned follows
        // map order, not creation order.
        return token2UrlMap.entries.find { it.value == url }?.key
    }

    /**
     * 获取当前 token 映射数量
     */
    fun getTokenCount(): Int = token2UrlMap.size

}
