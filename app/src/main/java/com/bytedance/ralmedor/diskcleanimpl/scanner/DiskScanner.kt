/*
 * Measures cleanup target directories on disk and reports their sizes, file counts and largest
 * files. scanAll walks the targets in order and calls scanDirectory for each one, which switches
 * to the IO dispatcher and recurses through collectLargestFiles. It emits progress before and
 * after each target, then emits one final summary in which each successful directory gets its
 * share of the total. The two prefetch cache ids never touch the file system; analyzeTarget and
 * calculateTotalSize take their size from the injected controller instead. calculateTotalSize is a
 * lighter path that sums sizes without collecting file details.
 */
package com.bytedance.ralmedor.diskcleanimpl.scanner

import com.bytedance.ralmedor.diskcleanapi.model.CleanTarget
import com.bytedance.ralmedor.diskcleanapi.model.DirectoryAnalysis
import com.bytedance.ralmedor.diskcleanapi.model.DiskAnalysisInfo
import com.bytedance.ralmedor.diskcleanapi.model.FileInfo
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import com.mimenix.lynx.IResourcePrefetchController
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 磁盘扫描器
 * 负责扫描目录大小和文件分布
 */
class DiskScanner(resourcePrefetchController: IResourcePrefetchController) {

    /**
     * Assigned in the init block and read only for the two prefetch cache ids.
     */
    private val resourcePrefetchController: IResourcePrefetchController

    companion object {}

    /**
     * 扫描单个目录，返回目录分析结果
     */
    suspend fun scanDirectory(target : CleanTarget) : DirectoryAnalysis = withContext(Dispatchers.IO) {
        try {
            // These two ids skip the directory walk, so their result always has zero files and no
            // top files.
            if (target.id == "fresco_image_prefetch_cache" || target.id == "tt_video_prefetch_cache") {
                return@withContext analyzeTarget(target)
            }
            val directory = PolarisFileWrapper(target.dirPath)
            // A missing path or a plain file gives a zero result, which scanAll still counts in
            // its totals.
            if (!directory.exists() || !directory.isDirectory) {
                BLog.warn("DiskClean","扫描目录不存在: ${target.dirPath}")
                val emptyAnalysis = DirectoryAnalysis(
                    target.id,
                    target.name,
                    target.dirPath,
                    0L, 0, emptyList(), 0f
                )
                return@withContext emptyAnalysis
            }
            var totalSize = 0L
            var fileCount = 0
            // This is a min-heap by size, so the head is always the smallest kept file and is the
            // one evicted first.
            val topNonScript = java.util.PriorityQueue<FileInfo>(21, compareBy { it.size })
            // The callback fires for every regular file, including ones later evicted from the
            // heap, so the totals cover the whole tree.
            collectLargestFiles(directory, topNonScript) { size ->
                totalSize += size
                fileCount++
            }
            // The heap's iteration order is not sorted, so this produces the largest-first list.
            val largestNonScript = topNonScript.sortedByDescending { it.size }
            DirectoryAnalysis(
                targetId = target.id,
                targetName = target.name,
                dirPath = target.dirPath,
                totalSize = totalSize,
                fileCount = fileCount,
                topFiles = largestNonScript,
                sizeRatio = 0f
            )
        } catch (e: Exception) {
            // A size of -1 marks failure, and scanAll leaves such entries out of totals and
            // ratios.
            BLog.logThrowableWithMessage("DiskClean","扫描目录失败: ${target.dirPath}", e)
            DirectoryAnalysis(
                targetId = target.id,
                targetName = target.name,
                dirPath = target.dirPath,
                totalSize = -1L,
                fileCount = 0,
                topFiles = emptyList(),
                sizeRatio = 0f
            )
        }
    }

    /**
     * 仅计算总大小，不返回详细文件信息
     */
    suspend fun calculateTotalSize(targetDirs: List<CleanTarget>): Long = withContext(Dispatchers.IO) {
        // A target that throws adds 0 instead of aborting the whole sum.
        targetDirs.sumOf {
            try {
                val size = when (it.id) {
                    "fresco_image_prefetch_cache" -> {
                        resourcePrefetchController.timeoutMillis
                    }

                    "tt_video_prefetch_cache" -> {
                        resourcePrefetchController.maxCacheSize
                    }
                    else -> {
                        val directory = PolarisFileWrapper(it.dirPath)
                        if (!directory.exists() || !directory.isDirectory) {
                            0L
                        } else {
                            calculateDirectorySize(directory)
                        }
                    }
                }
                size
            } catch (e: Exception) {
                BLog.logThrowableWithMessage("DiskClean","计算目录大小失败: ${it.dirPath}", e)
                0L
            }
        }
    }
    /**
     * 递归计算目录大小
     */
    fun calculateDirectorySize(directory: File): Long  {
        var size = 0L
        // If listFiles returns null, for example on an unreadable directory, that subtree adds 0.
        directory.listFiles()?.forEach { file ->
            size += if (file.isDirectory) {
                calculateDirectorySize(file)
            } else {
                file.length()
            }
        }
        return size
    }

    fun collectLargestFiles(
        directory: File,
        map: java.util.PriorityQueue<FileInfo>,
        onFileSize: (Long) -> Unit
    ) {
        // A directory that cannot be listed is skipped silently, and the scan continues with its
        // siblings.
        val files = directory.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                collectLargestFiles(file, map, onFileSize)
            } else if (file.isFile) {
                val fileSize = file.length()
                onFileSize(fileSize)

                val fileInfo = FileInfo(
                    fileName = file.name,
                    filePath = file.absolutePath,
                    size = fileSize,
                    lastModified = file.lastModified(),
                )
                // Offering and then polling when the size passes 20 keeps only the 20 largest.
                // With 25 files, the 5 smallest are dropped, one per insert once the heap is full.
                map.offer(fileInfo)
                if (map.size > 20) {
                    map.poll()
                }
            }
        }
    }

    /**
     * Runs on the caller's thread with no file access, and ids other than the two cache ids give
     * size 0.
     */
    fun analyzeTarget(target: CleanTarget) : DirectoryAnalysis{
        val totalSize = when (target.id) {
            "fresco_image_prefetch_cache" -> {
                resourcePrefetchController.timeoutMillis
            }

            "tt_video_prefetch_cache" -> {
                resourcePrefetchController.maxCacheSize
            }

            else -> 0L
        }
        return DirectoryAnalysis(
            targetId = target.id,
            targetName = target.name,
            dirPath = target.dirPath,
            totalSize = totalSize,
            fileCount = 0,
            topFiles = emptyList(),
            sizeRatio = 0f
        )
    }
    /**
     * 扫描指定目录列表，返回扫描进度
     */
    fun scanAll(targets: List<CleanTarget>): Flow<ScanProgress> = flow {
        val totalDirs = targets.size
        // An empty list still completes with an all-zero summary, so collectors always get a
        // Completed value.
        if (totalDirs == 0) {
            emit(ScanProgress.Completed(
                info = DiskAnalysisInfo(
                    totalSize = 0L,
                    totalFileCount = 0,
                    directoryCount = 0,
                    directoryAnalysisList = emptyList()
                )
            ))
            return@flow
        }
        val allAnalyses = mutableListOf<DirectoryAnalysis>()
        var totalSize = 0L
        var totalFiles = 0

        for ((index, target) in targets.withIndex()) {
            // The fraction is measured before the target is scanned. With 4 targets it reads 0,
            // 0.25, 0.5 and 0.75, and never reaches 1.
            emit(ScanProgress.Scanning(index.toFloat()/totalDirs, target.name))
            val analysis = scanDirectory(target)
            allAnalyses.add(analysis)
            // Failed scans (-1) are still added to the list but are excluded from the totals.
            if (analysis.totalSize >= 0) {
                totalSize += analysis.totalSize
                totalFiles += analysis.fileCount
            }
            emit(ScanProgress.DirectoryScanned(analysis))
        }
        // 计算占比
        val updatedAnalyses = if (totalSize > 0) {
            // Each ratio is that directory's size over the sum of successful sizes. For sizes 300
            // and 100, the ratios are 0.75 and 0.25.
            allAnalyses.map { if (it.totalSize >= 0) it.copy(sizeRatio = it.totalSize.toFloat() / totalSize) else it }
        } else allAnalyses
        // A failed entry keeps -1, so it sorts below every real size.
        val sortedDetails = updatedAnalyses.sortedByDescending { it.totalSize }
        val analysisInfo = DiskAnalysisInfo(
            totalSize = totalSize,
            totalFileCount = totalFiles,
            directoryCount = totalDirs,
            directoryAnalysisList = sortedDetails
        )
        emit(ScanProgress.Completed(analysisInfo))
    }
    /**
     * Runs at construction, so the controller is set before any scan can use it.
     */
    init {
        this.resourcePrefetchController = resourcePrefetchController
    }
}
