/*
 * Records whether the file at a path is a live photo, with its modification time defaulting to -1.
 */
package com.lemon.lv.database.entity

data class GalleryLivePhotoMark(
    val path: String = "",
    val isLivePhoto: Boolean = false,
    val modifyTime: Long = -1
)
