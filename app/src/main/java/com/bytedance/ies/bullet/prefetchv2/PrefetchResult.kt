/*
 * Holds one prefetch response with its HTTP status, headers and buffered body, plus the cache
 * metadata used to decide whether the result has expired.
 */
package com.bytedance.ies.bullet.prefetchv2

import java.io.ByteArrayOutputStream
import org.json.JSONObject

class PrefetchResult {
    /**
     * http结果
     */
    var statusCode: Int? = null
    var headers: Map<String, String>? = null
    var extras: JSONObject? = null

    /**
     * 预请求相关
     */
    var cacheHit: Boolean = false
    var buffer: ByteArrayOutputStream? = null //prefetch内部结果
    var source: String = "unknown"

    /**
     * 控制预请求
     */
    var priority: Int? = null
    var sourceUrl: String? = null
    var createdAt = null as Long?
    var staleTime: Long? = null //缓存失效时间
    var timeout: Long? = null //任务超时时间
    var expireAt: Long? = null //预请求开发者可指定的过期时间

    val isExpired: Boolean get() = checkExpired(timeout, expireAt)
    /**
     * The parameters shadow the fields of the same name; a result with no createdAt always counts
     * as expired.
     */
    fun checkExpired(timeout: Long? = null, expireAt: Long? = null) = createdAt?.let {
        val timeoutVal = timeout ?: 30000
        val expired = it.let {
            val now = System.currentTimeMillis()
            // Expired once more than timeout ms have passed since createdAt, with a default of
            // 30000; for example, created at 1000 and checked at 31001 gives 31001 - 30000 - 1000
            // = 1 > 0, so it is expired.
            val t1 = now - timeoutVal - it > 0
            val t2 = expireAt != null && now > expireAt
            t1 || t2
        }
        expired
    } ?: true
}
