/*
 * Caches material records and local mp3 paths keyed by music ID in two concurrent maps, and
 * downloads audio into a work subdirectory. indexLocalFiles seeds the path map from files already
 * in that directory; putMaterial stores a material so that downloadMusic can take its audio URL
 * when no url is passed. Path lookups confirm the file still exists before returning it, and a
 * successful download records its path for later lookups.
 */
package com.ralmedor.edit.musicpanel.data

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.log.BLog
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * 音乐资源池管理器
 * 使用ConcurrentHashMap实现资源数据的缓存管理和文件路径映射
 */
object MusicResPool {
    // 音乐文件存储目录
    private val cacheDir = DirectoryUtil.getWorkSubDir("music")

    // 资源数据缓存：key=唯一ID
    private val materialCache = ConcurrentHashMap<String, PlatformMaterialV2>()

    // 文件路径缓存：key=唯一ID, value=本地文件路径
    private val pathCache = ConcurrentHashMap<String, String>()

    /**
     * 索引目录中已有的mp3文件
     */
    fun indexLocalFiles() {
        // When listFiles returns null, nothing is indexed.
        PolarisFileWrapper(cacheDir).listFiles()?.forEach { file ->
            if (file.isFile && file.extension == "mp3") {
                // The key is the name without extension, so "abc.mp3" is found under musicId
                // "abc", matching the names downloadMusic saves.
                pathCache[file.nameWithoutExtension] = file.absolutePath
            }
        }
    }

    /**
     * 查找文件路径（O(1)查找）
     */
    fun findLocalPath(musicId: String, url: String? = null): String? {
        // A cached path whose file is gone is not returned, and lookup falls through to url.
        pathCache[musicId]?.let { if (PolarisFileWrapper(it).exists()) return it }
        // The url counts only if it names an existing file, so a remote URL ends in null here.
        if (url != null && PolarisFileWrapper(url).exists()) {
            pathCache[musicId] = url
            return url
        }
        return null
    }

    fun getFileName(musicId: String): String? {
        val downData = materialCache[musicId] ?: return null
        BLog.debug("MusicBGM", "DownloadMusic[query], downData=$musicId")
        val downUrl = downData.materialData?.audio?.URL ?: return null
        // An empty ID falls back to the URL's hash code.
        val musicName = musicId.ifEmpty { downUrl.hashCode().toString() }
        return "$musicName.mp3"

    }

    /**
     * 下载网络音乐
     */
    suspend fun downloadMusic(musicId: String, url: String?): String? {
        return try {
            // Bounded at 30000 ms; a timeout is caught below and yields null.
            withTimeout(30000) {
                // A passed url wins over the cached material's URL; with neither, the result is
                // null and nothing is downloaded.
                val downUrl = url ?: materialCache[musicId]?.materialData?.audio?.URL ?: return@withTimeout null
                BLog.debug("MusicBGM", "downloadMusic[Start], downData=$musicId")
                val localPath = findLocalPath(musicId, url)
                if (localPath.isNotEmpty()) {
                    return@withTimeout localPath
                }

                // The file name comes from cached material when present, else from musicId or downUrl.
                val musicName = getFileName(musicId) ?: "${musicId.ifEmpty { downUrl.hashCode().toString() }}.mp3"
                val savePath = "$cacheDir${File.separator}$musicName"
                // A file already saved under this name is reused without downloading.
                if (PolarisFileWrapper(savePath).exists()) {
                    return@withTimeout savePath
                }

                val result = Downloader.downloadWithResult(
                        url = downUrl,
                        savePath = cacheDir,
                        fileName = musicName,
                        md5 = "",
                        businessType = "MusicBGM",
                )
                BLog.debug("MusicBGM", "downloadMusic[End], downResult=$result, path=$savePath")
                // Only a Success is cached; any other result returns null and leaves pathCache
                // unchanged.
                if (result is Success) {
                    pathCache[musicId] = savePath
                    savePath
                } else null
            }
        } catch (e: TimeoutCancellationException) {
            BLog.e("MusicBGM", "downloadMusic[Timeout] for musicId: $musicId")
            null
        }
    }

    fun putMaterial(musicId: String, res: PlatformMaterialV2): String? {
        materialCache[musicId] = res
        // No url is passed, so this returns a path only when one is already cached and its file
        // exists.
        return findLocalPath(musicId)
    }


    fun <T> mapMaterial(musicId: String, url: String?, mapper: (PlatformMaterialV2?, String?) -> T): T {
        // The mapper may receive null for either argument.
        return mapper(materialCache[musicId], findLocalPath(musicId, url))
    }
}
