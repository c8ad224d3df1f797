/*
 * Collects options for choosing media, split into two groups. The first group is fixed at
 * construction: media types, source, count, compression, camera, binary data and nested image and
 * video parameters. The second group is duration, quality, gallery, multi-select, video
 * compression, crop and edit. It starts at zero or false and changes only through setters, so
 * callers build the object first and then call the setters they need.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model

/**
 * With the defaults, one item is picked with the front camera and no binary data, and
 * compressWidth and compressHeight stay 0.
 */
class XChooseMediaParams(
    private val mediaTypes: List<String>?,
    private val sourceType: String,
    private val maxCount: Int = 1,
    private val compressImage: Boolean? = false,
    private val saveToPhotoAlbum: Boolean? = false,
    private val cameraType: String = "front",
    private val needBinaryData: Boolean = false,
    private val compressWidth: Int = 0,
    private val compressHeight: Int = 0,
    private val imageParams: ImageParams? = null,
    private val videoParams: VideoParams? = null
) {
    private var maxDuration: Int = 0
    private var quality: Int = 0
    private var showGallery: Boolean = false
    private var multiSelect: Boolean = false
    private var compressVideo: Boolean = false
    private var allowCrop: Boolean = false
    private var enableEdit: Boolean = false
    /**
     * Each setter overwrites its field without a range check, so a value of -5 is stored as -5.
     */
    fun setMaxDuration(maxDuration: Int) {
        maxDuration.also { this.maxDuration = it }
    }

    fun setQuality(quality: Int) {
        quality.also { this.quality = it }
    }

    fun setShowGallery(showGallery: Boolean) {
        showGallery.also { this.showGallery = it }
    }

    fun setMultiSelect(multiSelect: Boolean) {
        multiSelect.also { this.multiSelect = it }
    }

    fun setCompressVideo(compressVideo: Boolean) {
        compressVideo.also { this.compressVideo = it }
    }

    fun setAllowCrop(allowCrop: Boolean) {
        allowCrop.also { this.allowCrop = it }
    }

    fun setEnableEdit(enableEdit: Boolean) {
        enableEdit.also { this.enableEdit = it }
    }
}
