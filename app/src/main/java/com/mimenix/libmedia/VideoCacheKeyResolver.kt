/*
 * Derives a video cache key from the URL alone: resolveCacheKey delegates to computeUrlHash, which
 * returns String.hashCode as decimal text unless a patch in patchRedirect supplies the result.
 */
package com.mimenix.libmedia

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Stable cache key resolver: use URL hash only.
 */
object VideoCacheKeyResolver {
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    /**
     * 解析缓存键（当前等同于 URL 的哈希）。
     */
    fun resolveCacheKey(url: String): String {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(url, this, patchRedirect, false, 174811)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return computeUrlHash(url)
    }

    /**
     * 计算 URL 的哈希值，作为缓存键的公共实现。
     */
    fun computeUrlHash(url: String): String {
        if (patchRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(url, this, patchRedirect, false, 174814)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Equal URLs always give equal keys, and keys may be negative. For example, "a" hashes to
        // 97 and gives "97". Distinct URLs can share a 32-bit hash.
        return url.hashCode().toString()
    }
}
