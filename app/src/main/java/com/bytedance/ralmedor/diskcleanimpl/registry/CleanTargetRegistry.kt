/*
 * Keeps an in-memory map from target id to CleanTarget, filled singly through register, in bulk
 * through registerAll, or with a fixed built-in list through registerDefaults. Every path ends in
 * register, which checks the directory only to log and then stores by id, so a later target with
 * the same id replaces the earlier one. Readers get a snapshot list or a single lookup, and the
 * concurrent map lets lookups run while registration continues.
 */
package com.bytedance.ralmedor.diskcleanimpl.registry

import android.content.Context
import com.bytedance.ralmedor.diskcleanapi.model.CleanStrategyType
import com.bytedance.ralmedor.diskcleanapi.model.CleanTarget
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap

/**
 * 清理目录注册表
 *
 * 管理所有参与清理的目录。
 */
class CleanTargetRegistry {

    /** 已注册的清理目标 (id -> CleanTarget) */
    private val targets = ConcurrentHashMap<String, CleanTarget>()

    /** 获取所有已注册的清理目标 */
    fun getAllTargets(): List<CleanTarget> {
        // Copies the current values into a new list, so later registrations do not change it;
        // order follows map iteration, not registration order.
        return targets.values.toList()
    }

    /** 根据 ID 获取清理目标 */
    fun getTarget(targetId: String): CleanTarget? {
        // Returns null when nothing was registered under this id.
        return targets[targetId]
    }

    /**
     * 注册清理目标
     *
     * @param target 清理目标配置
     */
    fun register(target: CleanTarget) {
        // 目录不存在时记录警告，但仍注册
        if (!PolarisFileWrapper(target.dirPath).exists()) {
            // This only logs; the target is still stored below, whether or not the directory
            // exists.
            BLog.warn("DiskClean", "注册目录不存在，已忽略: ${target.dirPath}, id=${target.id}")
        }

        // Keyed by id, so registering an id twice silently keeps the second target.
        targets[target.id] = target
    }

    /**
     * 批量注册清理目标
     *
     * @param targetList 清理目标列表
     */
    fun registerAll(targetList: List<CleanTarget>) {
        // Each element goes through register, so duplicate ids within the list resolve last-wins.
        for (target in targetList) {
            register(target)
        }
    }

    /**
     * 注册内置默认清理目录
     */
    fun registerDefaults(context: Context) {
        val cacheDir = context.cacheDir
        // externalCacheDir can be null, for example when external storage is unavailable, so the
        // download target falls back to cacheDir.
        val externalCacheDir = context.externalCacheDir

        // Ten targets. image_cache and fresco_image_prefetch_cache resolve to the same cacheDir
        // path, as do video_cache and tt_video_prefetch_cache, but they remain separate entries
        // because their ids and strategy sets differ.
        val defaults = listOf(
            // 图片缓存
            CleanTarget(
                id = "image_cache",
                name = getString(2130904083),
                dirPath = PolarisFileWrapper(cacheDir, "image_cache").absolutePath,
                strategies = setOf(CleanStrategyType.IMMEDIATE, CleanStrategyType.LRU)
            ),
            // 视频缓存
            CleanTarget(
                id = "video_cache",
                name = getString(2130904090),
                dirPath = PolarisFileWrapper(cacheDir, "video_cache").absolutePath,
                strategies = setOf(CleanStrategyType.IMMEDIATE, CleanStrategyType.LRU)
            ),
            // Fresco 图片预取缓存
            CleanTarget(
                id = "fresco_image_prefetch_cache",
                name = "Fresco图片预取缓存",
                dirPath = PolarisFileWrapper(cacheDir, "image_cache").absolutePath,
                strategies = setOf(CleanStrategyType.IMMEDIATE)
            ),
            // TT 视频预取缓存
            CleanTarget(
                id = "tt_video_prefetch_cache",
                name = "TT视频预取缓存",
                dirPath = PolarisFileWrapper(cacheDir, "video_cache").absolutePath,
                strategies = setOf(CleanStrategyType.IMMEDIATE)
            ),
            // Producer 图片下载
            CleanTarget(
                id = "producer_download_image",
                name = "Producer图片下载",
                dirPath = DirectoryUtil.getWorkSubDir("commerce_new_producer_image"),
                strategies = setOf(CleanStrategyType.IMMEDIATE)
            ),
            // Producer 视频下载
            CleanTarget(
                id = "producer_download_video",
                name = "Producer视频下载",
                dirPath = DirectoryUtil.getWorkSubDir("commerce_new_producer_video"),
                strategies = setOf(CleanStrategyType.IMMEDIATE)
            ),
            // Producer 资源下载
            CleanTarget(
                id = "producer_download_asset",
                name = "Producer资源下载",
                dirPath = DirectoryUtil.getWorkSubDir("commerce_new_producer_asset"),
                strategies = setOf(CleanStrategyType.IMMEDIATE)
            ),
            // GIF 导出临时缓存
            CleanTarget(
                id = "gif_export_tmp",
                name = "GIF导出临时缓存",
                dirPath = DirectoryUtil.getWorkSubDir("cache/gifExportTmpOutput"),
                strategies = setOf(CleanStrategyType.IMMEDIATE)
            ),
            // 下载缓存
            CleanTarget(
                id = "download",
                name = getString(2130904080),
                dirPath = PolarisFileWrapper(externalCacheDir ?: cacheDir, "downloads").absolutePath,
                strategies = setOf(CleanStrategyType.IMMEDIATE)
            ),
            // 临时文件
            CleanTarget(
                id = "temp",
                name = getString(2130904086),
                dirPath = PolarisFileWrapper(cacheDir, "temp").absolutePath,
                strategies = setOf(CleanStrategyType.IMMEDIATE, CleanStrategyType.REBOOT)
            )
        )

        // Calling this after custom registration overwrites any target sharing one of these ids,
        // and calling it twice replaces the same ten entries.
        registerAll(defaults)
        // Logs the list size of ten, not the map size after any id collisions.
        BLog.info("DiskClean", "已注册 ${defaults.size} 个内置默认清理目录")
    }

    companion object
}
