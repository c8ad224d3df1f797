/*
 * Holds one target directory's total size, file count, largest listed files and size ratio, keyed
 * by target id and name.
 */
package com.bytedance.ralmedor.diskcleanapi.model

data class DirectoryAnalysis(
    val targetId: String,
    val targetName: String,
    val dirPath: String,
    val totalSize: Long,
    val fileCount: Int,
    val topFiles: List<FileInfo>,
    val sizeRatio: Float,
)
