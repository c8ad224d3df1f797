package com.mimenix.ug_picker.activity

/**
 * 文件信息数据类
 */
data class FileInfo(
    val fileUri: String,
    val fileName: String,
    val fileSize: Long,
    val fileType: FileType,
    val duration: Long = 0L
)
