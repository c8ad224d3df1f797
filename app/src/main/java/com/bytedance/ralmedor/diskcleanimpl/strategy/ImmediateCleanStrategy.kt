/*
 * Deletes files under registered cleanup directories right away and totals what was freed. execute
 * picks targets from the registry, passes each existing directory to cleanDirectory, and sums the
 * per-directory CleanResult values. cleanDirectory recurses into subfolders and checks
 * isFileLocked before each delete, so a locked file is counted as skipped instead of removed.
 * Folders themselves are kept; only files are deleted.
 */
package com.bytedance.ralmedor.diskcleanimpl.strategy

import com.bytedance.ralmedor.diskcleanapi.model.CleanResult
import com.bytedance.ralmedor.diskcleanapi.model.CleanStrategyType
import com.bytedance.ralmedor.diskcleanimpl.registry.CleanTargetRegistry
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import com.mimenix.lynx.IResourcePrefetchController
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 立即清理策略
 * 立即删除指定目录下的文件，文件被占用则跳过。
 */
class ImmediateCleanStrategy(
    private val registry: CleanTargetRegistry,
    private val resourcePrefetchController: IResourcePrefetchController,
) {

    companion object

    /**
     * 检测文件是否被占用——尝试获取文件的排他锁
     */
    fun isFileLocked(file: File): Boolean {
        // Any failure to open or lock counts as locked, such as a file without write permission,
        // where opening in "rw" mode fails. A lock already held in this same process also counts,
        // because tryLock throws instead of returning null.
        return try {
            RandomAccessFile(file, "rw").use { raf ->
                val lock = raf.channel.tryLock()
                // The lock is released at once because it is only a probe; use then closes the
                // file before any delete is attempted.
                lock?.release()
                lock == null
            }
        } catch (_: Exception) {
            true
        }
    }

    /**
     * 递归清理单个目录
     */
    private fun cleanDirectory(dir: File): CleanResult {
        val errors = mutableListOf<String>()
        var totalFreed = 0L
        var totalDeleted = 0
        var totalSkipped = 0

        // listFiles gives null when dir is unreadable or is not a directory, and that case yields
        // an all-zero result with no error message.
        val children = dir.listFiles() ?: return CleanResult(
            0L,
            0,
            0,
            emptyList()
        )
        for (child in children) {
            when {
                // Subdirectory totals are merged into this level, but the folder itself stays.
                // Example: a.txt (100 B, free), b.txt (locked) and sub/c.txt (50 B) give 150 B
                // freed, 2 deleted, 1 skipped.
                child.isDirectory -> {
                    val result = cleanDirectory(child)
                    totalFreed += result.freedBytes
                    totalDeleted += result.deletedFileCount
                    totalSkipped += result.skippedFileCount
                    errors.addAll(result.errorMessages)
                }

                child.isFile -> {
                    if (isFileLocked(child)) {
                        BLog.warn("DiskClean", "文件被占用，跳过: ${child.absolutePath}")
                        totalSkipped++
                    } else {
                        // The size is read before deleting, because length() reports 0 once the
                        // file is gone.
                        val size = child.length()
                        if (child.delete()) {
                            totalFreed += size
                            totalDeleted++
                        } else {
                            // A failed delete is counted as skipped and also recorded as an error,
                            // while a locked file is only logged.
                            val msg = "删除文件失败: ${child.absolutePath}"
                            BLog.warn("DiskClean", msg)
                            errors.add(msg)
                            totalSkipped++
                        }
                    }
                }
            }
        }
        return CleanResult(totalFreed, totalDeleted, totalSkipped, errors)
    }

    /**
     * 执行立即清理
     */
    suspend fun execute(targetIds: List<String>?): CleanResult =
        withContext(Dispatchers.IO) {
            // Explicit ids bypass the IMMEDIATE filter. Unknown ids are dropped, and an empty list
            // gives an all-zero result.
            val targets = if (targetIds != null) {
                targetIds.mapNotNull { id -> registry.getTarget(id) }
            } else {
                registry.getAllTargets().filter { target ->
                    target.strategies.contains(CleanStrategyType.IMMEDIATE)
                }
            }

            BLog.info("DiskClean", "开始立即清理，目标目录数: ${targets.size}")

            var totalFreed = 0L
            var totalDeleted = 0
            var totalSkipped = 0
            val allErrors = mutableListOf<String>()

            for (target in targets) {
                // 预取缓存目标额外交由 resourcePrefetchController 统计并处理
                when (target.id) {
                    "fresco_image_prefetch_cache" -> {
                        totalFreed += resourcePrefetchController.timeoutMillis
                        resourcePrefetchController.prefetch()
                    }

                    "tt_video_prefetch_cache" -> {
                        totalFreed += resourcePrefetchController.maxCacheSize
                        resourcePrefetchController.cancel()
                    }
                }


                val dir = PolarisFileWrapper(target.dirPath)

                // Missing or non-directory paths are skipped with a warning and add nothing to the
                // error list.
                if (!dir.exists() || !dir.isDirectory) {
                    BLog.warn("DiskClean", "清理目录不存在，跳过: ${target.dirPath}")
                    continue
                }

                val result = cleanDirectory(dir)
                totalFreed += result.freedBytes
                totalDeleted += result.deletedFileCount
                totalSkipped += result.skippedFileCount
                allErrors.addAll(result.errorMessages)
            }

            BLog.info(
                "DiskClean",
                "立即清理完成，释放: ${totalFreed}B，删除: ${totalDeleted} 个文件，跳过: ${totalSkipped} 个文件"
            )

            CleanResult(totalFreed, totalDeleted, totalSkipped, allErrors)
        }
}
