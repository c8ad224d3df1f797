/*
 * Groups minimum and maximum bounds for an image's width, height and size, with size held as Long.
 */
package com.lemon.clipmonetize.biz.material_upload.model

data class ImageValidation(
    val minWidth: Int,              // 最小宽度
    val maxWidth: Int,              // 最大宽度
    val minHeight: Int,             // 最小高度
    val maxHeight: Int,             // 最大高度
    val minSize: Long,              // 最小大小
    val maxSize: Long               // 最大大小
)
