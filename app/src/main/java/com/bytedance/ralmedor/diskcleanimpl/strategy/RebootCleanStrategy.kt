/*
 * Deletes the files under each registered clean target tagged with the REBOOT strategy, on the IO
 * dispatcher, unless the remote config flag turns it off. execute reads that flag, filters the
 * registry's targets, skips paths that are missing or not directories, and sums the freed bytes
 * and deleted counts that clearDirectory returns. clearDirectory recurses through subdirectories
 * and removes files only, so the directory tree itself stays in place.
 */
package com.bytedance.ralmedor.diskcleanimpl.strategy

import com.bytedance.ralmedor.diskcleanapi.model.CleanStrategyType
import com.bytedance.ralmedor.diskcleanapi.model.CleanTarget
import com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfig
import com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings
import com.bytedance.ralmedor.diskcleanimpl.registry.CleanTargetRegistry
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 重启清理策略
 * 清理所有标注 REBOOT 策略的目录
 */
class RebootCleanStrategy(
    val targetRegistry: CleanTargetRegistry
) {

    companion object {}

    /**
     * 执行重启清理
     * 遍历所有标注 REBOOT 策略的目录，逐个清理
     */
    suspend fun execute() = withContext(Dispatchers.IO) {
        // 检查重启清理是否开关
        val repository: DiskCleanConfig = obtainConfig(DiskCleanConfigSettings::class)
        // The flag is checked before the registry is queried, so a disabled switch does no file
        // work at all.
        if (!repository.isRebootCleanEnable) {
            BLog.info("DiskClean", "重启清理已通过远程配置关闭，跳过")
            return@withContext
        }

        // 获取所有 REBOOT 目标
        val rebootTargets: List<CleanTarget> = targetRegistry.getAllTargets().filter {
            it.strategies.contains(CleanStrategyType.REBOOT)
        }

        if (rebootTargets.isEmpty()) {
            BLog.info("DiskClean", "没有注册 REBOOT 策略的目录，跳过重启清理")
            return@withContext
        }

        BLog.info("DiskClean", "开始重启清理，目标目录数: ${rebootTargets.size}")

        var totalFreed = 0L
        var totalDeleted = 0

        for (target in rebootTargets) {
            val dir = PolarisFileWrapper(target.dirPath)
            // A missing target is logged and skipped, so the other targets are still cleaned.
            if (!dir.exists() || !dir.isDirectory) {
                BLog.warn("DiskClean", "重启清理目录不存在，跳过: ${target.dirPath}")
                continue
            }
            // Per-target results add into the totals; for example, two targets freeing (300B, 3)
            // and (50B, 1) give 350B and 4 files.
            val (freed, deleted) = clearDirectory(dir)
            totalFreed += freed
            totalDeleted += deleted
        }

        BLog.info("DiskClean", "重启清理完成，释放: ${totalFreed}B，删除: $totalDeleted 个文件")
    }

    /**
     * 递归清理目录
     * 逐文件删除，记录已释放大小和已删除数量
     */
    fun clearDirectory(dir: File): Pair<Long, Int> {
        // listFiles returns null when the path is not a readable directory, and that case counts
        // as nothing freed.
        val children = dir.listFiles() ?: return Pair(0L, 0)
        var freedSize = 0L
        var deletedCount = 0

        for (child in children) {
            if (child.isDirectory) {
                // 递归清理子目录
                val (f, c) = clearDirectory(child)
                freedSize += f
                deletedCount += c
            } else if (child.isFile) {
                // The size is read before deletion because length() gives 0 once the file is gone.
                val size = child.length()
                if (child.delete()) {
                    freedSize += size
                    deletedCount++
                } else {
                    BLog.warn("DiskClean", "重启清理删除文件失败: ${child.absolutePath}")
                }
            }
        }

        // Failed deletions add nothing, so the pair covers only files actually removed.
        return Pair(freedSize, deletedCount)
    }
}
