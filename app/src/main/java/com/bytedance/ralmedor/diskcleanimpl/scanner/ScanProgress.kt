package com.bytedance.ralmedor.diskcleanimpl.scanner

import com.bytedance.ralmedor.diskcleanapi.model.DirectoryAnalysis
import com.bytedance.ralmedor.diskcleanapi.model.DiskAnalysisInfo

/**
 * 扫描进度
 */
sealed class ScanProgress {
    /** 正在扫描 */
    data class Scanning(
        val progress: Float,
        val currentTarget: String
    ) : ScanProgress()

    /** 单个目录扫描完成 */
    data class DirectoryScanned(val analysis: DirectoryAnalysis) : ScanProgress()

    /** 扫描完成 */
    data class Completed(val info: DiskAnalysisInfo) : ScanProgress()
}
