/*
 * Checks that a preload cache key names a single file directly inside the video cache directory.
 * It returns the key itself, not a path, or null when the check fails.
 */
package com.mimenix.lynx.handler.bridge.impl

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.security.android.polaris.PolarisFile
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libmedia.VideoCacheKeyResolver
import com.mimenix.libmedia.VideoPlayerManager

/**
 * 视频预加载路径安全校验。
 *
 * 路径遍历防护：key 经校验后才与缓存目录拼接，
 * 并通过 PolarisFile.getSafeFileOrNullUnderAllowedFolder 确认结果位于缓存目录内，否则返回 null。
 */
object PreloadVideoPathGuard {

    /**
     * 解析并返回安全的缓存 key，无法安全落在缓存目录下时返回 null。
     *
     * @param key Lynx 侧传入的 key，可为空串
     * @param url 视频 URL，key 为空时据此生成缓存 key
     * @return 安全 key；若校验失败则返回 null
     */
    fun resolveSafePath(key: String, url: String): String? {
        val cacheKey = key.ifEmpty { VideoCacheKeyResolver.computeUrlHash(url) }
        if (cacheKey == "." || cacheKey == "..") return null
        // Rejecting separators and NUL keeps the key to a single path segment before the folder
        // check runs.
        if (cacheKey.any { it == '/' || it == '\\' || it == '\u0000' }) return null
        return try {
            val application = ModuleCommon.application
            // A missing cache directory yields null, as does any exception caught below.
            val cacheDir = VideoPlayerManager.getVideoCacheDir(application) ?: return null
            val allowedDir = PolarisFileWrapper(cacheDir)
            val candidateFile = PolarisFileWrapper(allowedDir, cacheKey)
            val validated = PolarisFile.getSafeFileOrNullUnderAllowedFolder(candidateFile, allowedDir)
            // The validated file is discarded; only the key string is returned.
            if (validated == null) null else cacheKey
        } catch (e: Exception) {
            null
        }
    }
}
