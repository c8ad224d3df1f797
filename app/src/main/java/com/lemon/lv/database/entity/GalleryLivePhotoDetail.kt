package com.lemon.lv.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A live photo of the gallery: its file, when it changed, and the video and cover it holds. */
@Entity(tableName = "live_photo_detail")
data class GalleryLivePhotoDetail(
    @PrimaryKey val path: String,
    @ColumnInfo(name = "modify_time") val modifyTime: Long,
    val duration: Int,
    val video: String?,
    val cover: String?,
    @ColumnInfo(name = "cover_timestamp_us") val coverTimestampUS: Long,
    @ColumnInfo(name = "video_width") val videoWidth: Int,
    @ColumnInfo(name = "video_height") val videoHeight: Int,
)
