/*
 * Defines the live photo service the gallery uses to filter, detect and decode live photos and to
 * report their performance. Its defaults answer as if the device has no support. Many members only
 * forward to another member, so overriding the base member changes the forwarder too. Top-level
 * accessors pick the real helper when it reports support and the empty service otherwise.
 */
package com.mimenix.gallery

import com.lemon.lv.database.entity.GalleryLivePhotoDetail
import com.mimenix.gallery.local.MediaData

interface IGalleryLivePhotoService {

    /**
     * The count defaults to getMaxCount at each call, so an implementation that overrides
     * getMaxCount also changes this default limit.
     */
    suspend fun filterLivePhotos(
        files: List<MediaData>,
        count: Int = getMaxCount()
    ): List<MediaData>

    fun getMaxCount(): Int = 20

    fun getMinCount(): Int = -1

    fun report(
        action: LivePerfAction,
        success: Int,
        photosCount: Int,
        thread: Int,
        errorMsg: String,
        duration: Long? = null,
        exceptionType: String? = null,
        extras: HashMap<String, String>? = null,
        counts: HashMap<String, Int>? = null
    )

    // What a device without live photo support answers (EmptyGalleryLivePhotoService); the real
    // service overrides each of these.
    fun getPreloadCount(): Int = getMaxCount()

    val hasShowAlbumGuide: Boolean get() = false

    val hasFilterAllImageOnce: Boolean get() = false

    val hasFilterAllImageOnceByVE: Boolean get() = false

    /**
     * Every flag is false and the number is zero.
     */
    val liveConfig: LiveConfig get() = LiveConfig(false, false, false, false, false, 0, false)

    val isLivePhotoSupported: Boolean get() = false

    fun isLivePhotoPath(path: String): Boolean = false

    fun getLivePhotoDetail(path: String): GalleryLivePhotoDetail? = null

    fun findDetailByVideo(video: String): GalleryLivePhotoDetail? = null

    fun hasLivePhotoVideo(path: String): Boolean = false

    /** Without support every decode fails: each result is a default (failed) one. */
    fun decodeLivePhotoWithCallback(livePhotoPaths: List<String>, callback: (List<DecodeLiveResult>) -> Unit) =
        callback(livePhotoPaths.map { DecodeLiveResult(source = it) })

    fun preload() {}

    // The forms the gallery's callers use.
    fun init() = preload()

    val config: LiveConfig get() = liveConfig

    fun livePhotoConfig(): LiveConfig = liveConfig

    fun isSupported(): Boolean = isLivePhotoSupported

    fun isDeviceSupported(): Boolean = liveConfig.deviceSupport

    fun isEnabled(): Boolean = liveConfig.enabled

    fun isLivePhoto(path: String): Boolean = isLivePhotoPath(path)

    fun isLivePhotoVideo(path: String): Boolean = hasLivePhotoVideo(path)

    /**
     * True exactly when a detail is found for the video path; by default findDetailByVideo returns
     * null, so the answer is false.
     */
    fun isVideoFromLivePhoto(path: String): Boolean = findDetailByVideo(path) != null

    fun decodeLivePhotos(livePhotoPaths: List<String>, onResult: (List<DecodeLiveResult>) -> Unit) =
        decodeLivePhotoWithCallback(livePhotoPaths, onResult)
}

/** The live photo service: the real one where the device can import live photos, else the empty one. */
fun getGalleryLivePhotoService(): IGalleryLivePhotoService =
    if (GalleryLivePhotoHelper.isLivePhotoSupported) GalleryLivePhotoHelper else EmptyGalleryLivePhotoService

/**
 * A getter, so each read chooses again from the current support flag instead of fixing one
 * service.
 */
val livePhotoService: IGalleryLivePhotoService
    get() = getGalleryLivePhotoService()

/**
 * Gives the real helper even where live photos aren't supported, unlike the other two accessors.
 */
fun getGalleryLivePhotoHelper(): IGalleryLivePhotoService = GalleryLivePhotoHelper

fun getLivePhotoHelper(): IGalleryLivePhotoService = getGalleryLivePhotoService()
