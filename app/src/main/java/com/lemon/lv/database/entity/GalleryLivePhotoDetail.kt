package com.lemon.lv.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A live photo of the gallery: its file, when it changed, and the video and cover it holds. A detail
 * found before decoding knows only some of these; the rest start empty. The video's rotation is kept
 * in memory only.
 */
@Entity(tableName = "live_photo_detail")
data class GalleryLivePhotoDetail @JvmOverloads constructor(
    @PrimaryKey val path: String,
    @ColumnInfo(name = "modify_time") val modifyTime: Long = 0L,
    val duration: Int = 0,
    val video: String? = null,
    val cover: String? = null,
    @ColumnInfo(name = "cover_timestamp_us") val coverTimestampUS: Long = 0L,
    @ColumnInfo(name = "video_width") val videoWidth: Int = 0,
    @ColumnInfo(name = "video_height") val videoHeight: Int = 0,
    @Ignore val rotation: Int = 0,
)
