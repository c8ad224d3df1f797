/*
 * Wraps one cloud material entry (space id, material data and an optional local path) as
 * GalleryData and turns it into MediaData for the editor. There are two conversions.
 * toEnterpriseMediaData always returns a MediaData and falls back to an empty placeholder when the
 * path is missing. toMediaData returns null unless the entry is valid and its path exists on disk.
 * Both mark their results with the "cloud_album" source, the space id and the cloud entry id.
 */
package com.mimenix.gallery.cloud

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.log.BLog
import com.mimenix.util.MaterialType
import com.mimenix.util.TransferStatus

class CloudMaterialMediaData(
        val spaceId: Long,
        val mediaData: CloudMaterialDataProxy,
        var path: String? = null,
        override val type: Int = 0
) : GalleryData(){
    /**
     * Starts at NONE, and nothing in this class changes it.
     */
    var transferStatus: TransferStatus = TransferStatus.NONE

    /**
     * An entry is valid only if it has a non-empty assetCloudId and the wrapped data reports
     * itself valid; toMediaData checks this first.
     */
    override fun isValid(): Boolean {
        return mediaData.assetCloudId.isNotEmpty() && mediaData.isValid
    }

    /**
     * Never returns null. Videos map to MediaData type 1 and photos to type 0. A null or empty
     * path yields a placeholder, and a video placeholder still keeps its duration.
     */
    fun toEnterpriseMediaData(): MediaData {
        return when (mediaData.materialType) {
            MaterialType.VIDEO -> {
                val durationTimeInMs = mediaData.durationTimeInMs
                val path = this.path
                if (path.isNullOrEmpty()) {
                    val data = createEmptyMediaData(1)
                    data.path = ""
                    // The duration is copied unchanged here, while toMediaData multiplies it by
                    // 1000.
                    data.duration = durationTimeInMs
                    return data
                }
                val data = MediaData(1, path, path, 0L)
                data.source = "cloud_album"
                data.spaceId = spaceId
                data.duration = durationTimeInMs
                data.start = start
                data.exDuration = exDuration
                data.cloudEntryId = mediaData.entryId
                data
            }
            MaterialType.PHOTO -> {
                val path = this.path
                if (path.isNullOrEmpty()) {
                    val data = createEmptyMediaData(0)
                    data.path = ""
                    return data
                }
                val data = MediaData(0, path, path, 0L)
                data.source = "cloud_album"
                data.spaceId = spaceId
                data.cloudEntryId = mediaData.entryId
                data
            }
            else -> createEmptyMediaData(0)
        }
    }

    fun toMediaData(): MediaData? {
        if (!isValid()) {
            return null
        }
        // A null path skips straight to the "path not exist" log and returns null.
        val file = path?.let { PolarisFileWrapper(it) }
        if (file != null && file.exists()) {
            val filePath = path
            if (filePath != null) {
                return when (mediaData.materialType) {
                    MaterialType.VIDEO -> {
                        // Scales the duration by 1000, so 2500 becomes 2,500,000.
                        val duration = mediaData.durationTimeInMs * 1000
                        val data = MediaData(1, filePath, filePath, 0L)
                        data.source = "cloud_album"
                        data.spaceId = spaceId
                        data.duration = duration
                        data.start = start
                        data.exDuration = exDuration
                        data.cloudEntryId = mediaData.entryId
                        data
                    }
                    MaterialType.PHOTO -> {
                        val data = MediaData(0, filePath, filePath, 0L)
                        data.source = "cloud_album"
                        data.spaceId = spaceId
                        data.cloudEntryId = mediaData.entryId
                        data
                    }
                    else -> {
                        BLog.e("CloudMaterialMediaData", "toMediaData unKnow type!")
                        null
                    }
                }
            }
        }
        BLog.e("CloudMaterialMediaData", "path not exist!")
        return null
    }

    /**
     * Creates a placeholder with empty paths and a zero last argument, flagged isFromMaterial; it
     * is used for missing paths and unknown material types.
     */
    private fun createEmptyMediaData(type: Int): MediaData {
        val data = MediaData(type, "", "", 0L)
        data.isFromMaterial = true
        return data
    }
}
