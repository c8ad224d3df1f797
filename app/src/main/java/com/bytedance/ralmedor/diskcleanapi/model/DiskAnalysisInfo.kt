/*
 * Combines overall size, file and directory counts with the per-directory analyses listed.
 */
package com.bytedance.ralmedor.diskcleanapi.model

data class DiskAnalysisInfo(
    val totalSize: Long,
    val totalFileCount: Int,
    val directoryCount: Int,
    val directoryAnalysisList: List<DirectoryAnalysis>,
)
