package com.lemon.clipmonetize.biz.material_upload.model

data class VideoValidation(
    val minWidth: Int,              // 最小宽度
    val maxWidth: Int,              // 最大宽度
    val minHeight: Int,             // 最小高度
    val maxHeight: Int,             // 最大高度
    val minSize: Long,              // 最小大小
    val maxSize: Long,              // 最大大小
    val minDuration: Long,          // 最短时长
    val maxDuration: Long           // 最长时长
)
