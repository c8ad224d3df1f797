package com.mimenix.gallery.api.local.repo.model

import android.net.Uri
import com.mimenix.gallery.local.repo.ext.isAndroidQOrLater

/**
 * One image or video row read from MediaStore.
 */
data class LocalMediaData(
    val type: Type,
    val mediaId: Long,
    val uri: Uri,
    val path: String,
    val lastModified: Long,
    val addTime: Long,
    val mimeType: String,
    val width: Int,
    val height: Int,
    val size: Long,
    val duration: Long,
    val relativePath: String,
    val bucketId: Int,
    val bucketName: String,
    val sortTime: Long,
    val colorStandard: Int = 0,
    val colorTransfer: Int = 0
) {
    enum class Type { IMAGE, VIDEO }

    val mediaType: Type get() = type
    val id: Long get() = mediaId
    val dateModified: Long get() = lastModified
    val dateAdded: Long get() = addTime
    val timestamp: Long get() = sortTime
    val hdrInfo: Int get() = colorTransfer
    val hdrType: Int get() = colorStandard
    val name: String get() = path.substringAfterLast('/')

    // The folder key: relativePath on Android 10 and later, the bucket name before
    val folderKey: String get() = if (isAndroidQOrLater()) relativePath else bucketName

    // Positive when this item sorts after the other by time, e.g. 200 against 100
    fun compareSortTime(other: LocalMediaData): Int = sortTime.compareTo(other.sortTime)
}
