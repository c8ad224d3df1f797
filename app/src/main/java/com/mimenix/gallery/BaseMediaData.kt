/*
 * Keeps one gallery media entry, with its type, file path, content uri and lazily read size and
 * rotation, and serialises it both with Gson and with Java serialization. Width, height and
 * rotation start unread and are filled together by fillDimen from MediaUtil.getVideoInfoForUri the
 * first time a getter finds them at zero or -1. getRealDimen, aspect and the live-photo helpers
 * build on those values, and swap the sides when rotation is 90 or 270. GIF detection is cached in
 * gifFlag, and equality and hashing depend only on path and type.
 */
package com.mimenix.gallery

import android.os.Build
import android.util.Size
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.google.gson.annotations.SerializedName
import com.lemon.lv.database.entity.GalleryLivePhotoDetail
import com.mimenix.core.utils.ImageUtils
import com.mimenix.core.utils.MediaType
import com.mimenix.core.utils.isAndroid11OrLater
import com.mimenix.core.utils.queryMediaUriByPath
import com.mimenix.gallery.utils.MediaDataUtil
import com.mimenix.log.BLog
import com.mimenix.ve.utils.BitmapUtil
import com.mimenix.ve.utils.MediaUtil
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public abstract class BaseMediaData public constructor(
    @field:SerializedName(value = "base_media_data_type")
    override val type: Int = 0,
    public open var sdcardPath: String = "",
    public open var path: String = "",
    public open val time: Long = 0L,
    public open var uri: String = "",
    @Transient
    public open var livePhotoAsImage: Boolean = false
) : GalleryData(), Serializable {
    public companion object {
        /**
         * A const in the companion compiles to a static field of BaseMediaData, so Java
         * serialization keeps matching older streams as long as the value stays the same.
         */
        const val serialVersionUID: Long = 1L
    }

    // Live photos shown as video prefer the dimensions of their video part
    private var _height: Int = 0
        get() {
            // Only type 4 with livePhotoAsImage false asks the live photo service, and it does so
            // on every read. A missing detail or a non-positive video height falls back to the
            // stored value: stored 1080 with detail height 0 gives 1080.
            if (type == 4 && !livePhotoAsImage) {
                val videoHeight = livePhotoService.getLivePhotoDetail(this.path)?.videoHeight ?: 0
                return if (videoHeight <= 0) field else videoHeight
            }
            return field
        }

    private var _width: Int = 0
        get() {
            if (type == 4 && !livePhotoAsImage) {
                val videoWidth = livePhotoService.getLivePhotoDetail(this.path)?.videoWidth ?: 0
                return if (videoWidth <= 0) field else videoWidth
            }
            return field
        }

    // -1 means the dimensions have not been read yet
    private var _rotation: Int = -1

    public var aspect: MediaAspect = MediaAspect.UNKNOWN
        get() {
            // While all three values are unread, this returns the stored aspect, UNKNOWN by
            // default, and the background getRealDimen reads rotation, which runs fillDimen so a
            // later call can compute. If only some values are known, the next line may run
            // fillDimen on the calling thread.
            if (_width == 0 && _height == 0 && _rotation == -1) {
                if (field == MediaAspect.UNKNOWN) {
                    // Read the dimensions in the background so a later call can answer
                    GlobalScope.launch(Dispatchers.IO) {
                        getRealDimen()
                    }
                }
                return field
            }
            return MediaAspect.fromSize(getRealDimen())
        }

    public var avFileInfo: String? = null

    /**
     * -1 means not checked yet; isGif stores 1 for a GIF and 0 otherwise.
     */
    public var gifFlag: Int = -1

    public var isHdr: Boolean = false

    public var rotation: Int
        get() {
            // If fillDimen throws, _rotation stays -1 and the next read tries again.
            if (_rotation == -1) {
                fillDimen()
            }
            return _rotation
        }
        set(value) {
            _rotation = value
        }

    public val rotationWithoutFillDimen: Int
        get() {
            return _rotation
        }

    /**
     * All three values are overwritten together, replacing anything set through setWidth or
     * setHeight. On failure the exception is logged and the old values stay.
     */
    private fun fillDimen() {
        try {
            val info = MediaUtil.getVideoInfoForUri(path, uri)
            _width = info.width
            _height = info.height
            _rotation = info.rotation
        } catch (e: Exception) {
            BLog.printStack("MediaData", e)
        }
    }

    /**
     * With force false, an unread height comes back as 0 without touching the file.
     */
    public fun getHeight(force: Boolean = true): Int {
        if (_height == 0 && force) {
            fillDimen()
        }
        return _height
    }

    public fun getWidth(force: Boolean = true): Int {
        if (_width == 0 && force) {
            fillDimen()
        }
        return _width
    }

    /**
     * Reads _rotation without filling it, so an unread -1 counts as unrotated.
     */
    public val heightWithoutRotation: Int get() {

        var tmp0_subject = _rotation
        if (tmp0_subject != 90) {
            if (tmp0_subject != 270) {
                return _height
            }
        }
        return _width
    }

    public fun getLivePhotoInfo(): GalleryLivePhotoDetail? {
        return livePhotoService.getLivePhotoDetail(this.path)
    }

    public fun getLivePhotoVideo(): String? {
        return getLivePhotoInfo()?.video
    }

    /**
     * For a video stored at 1920x1080 with rotation 90, this gives Size(1080, 1920). It returns
     * null when there is no live photo video path.
     */
    public fun getLivePhotoVideoDimen(): Size? {

        with(getLivePhotoVideo()) {
            if (this != null) {
                val info = MediaUtil.getVideoInfo(this)
                if (info.rotation != 90) {
                    if (info.rotation != 270) {
                        return Size(info.width, info.height)
                    }
                }
                return Size(info.height, info.width)
            } else {
                return null
            }
        }
    }

    public fun getLivePhotoVideoDuration(): Long? {
        return getLivePhotoInfo()?.duration?.toLong()
    }

    public fun getLoadString(): String {
        // Before Android 11 the path is always used; from Android 11 on, the uri is used unless it
        // is blank.
        return (if (isAndroid11OrLater()) (if (uri.isBlank()) path else uri) else this.path)
    }

    /**
     * Uses the stored sides without rotation: height 1080 and width 1920 give 0.5625. A
     * non-positive side gives 1.0.
     */
    public fun getRatio(): Float {

        if (getHeight() > 0 && getWidth() > 0) {
            return (getHeight().toFloat() / getWidth())
        }
        return 1.0f
    }

    /**
     * Width 1920, height 1080 and rotation 270 give Size(1080, 1920).
     */
    public fun getRealDimen(): Size {

        var tmp0_subject = rotation
        if (tmp0_subject != 90) {
            if (tmp0_subject != 270) {
                return Size(_width, _height)
            }
        }
        return Size(_height, _width)
    }

    public val thumbnailUri: String? get() {

        // Type 1 is queried as a video and every other type as an image.
        val type = if (this.type == 1) MediaType.Video else MediaType.Image
        with(if (isAndroid11OrLater()) queryMediaUriByPath(this.path, type) else BitmapUtil.getThumbnailUri(this.path, type)) {
            return this
        }
    }

    public val widthWithoutRotation: Int get() {

        var tmp0_subject = _rotation
        if (tmp0_subject != 90) {
            if (tmp0_subject != 270) {
                return _width
            }
        }
        return _height
    }

    /**
     * Hashes the type, a dash and the path, the same two fields that equals compares, so equal
     * entries hash alike.
     */
    override fun hashCode(): Int {
        return ""
            .plus(this.type)
            .plus("-")
            .plus(path).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is BaseMediaData && path == other.path && type == other.type
    }

    /**
     * Type 1 is never checked. A cached 1 is returned directly, while -1 or 0 runs isGifAsync
     * again and stores the new result.
     */
    public suspend fun isGif(): Boolean {

        if (this.type == 1) {
            return false
        }
        val gifFlag = this.gifFlag
        if (gifFlag != -1 && gifFlag != 0) {
            return gifFlag == 1
        }
        val result = ImageUtils.isGifAsync(getLoadString())
        this.gifFlag = (if (result) 1 else 0)
        return result
    }

    public fun isGif(callback: (Boolean) -> Unit) {
        if (this.type == 1) {
            callback(false)
            return
        }
        val gifFlag = this.gifFlag
        // Any stored flag answers at once on the caller's thread. Otherwise the check runs in a
        // Main coroutine and the callback fires later.
        if (gifFlag != -1) {
            callback(gifFlag == 1)
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val result = ImageUtils.isGifAsync(getLoadString())
            this@BaseMediaData.gifFlag = (if (result) 1 else 0)
            callback(result)
        }
    }

    public fun isLivePhoto(): Boolean {
        return livePhotoService.isLivePhoto(this.path)
    }

    public fun isLivePhotoFromLiveTab(): Boolean {
        // Type 4 is required as well as the service's live photo answer.
        return ((this.type == 4) && livePhotoService.isLivePhoto(this.path))
    }

    override fun isValid(): Boolean {
        return MediaDataUtil.fileExists(PolarisFileWrapper(this.path))
    }

    public fun isVideoFromLivePhoto(): Boolean {
        return livePhotoService.isVideoFromLivePhoto(this.path)
    }

    public fun setHeight(height: Int) {
        _height = height
    }

    public fun setWidth(width: Int) {
        _width = width
    }

    /** The size as a property, read like getWidth()/getHeight() and written like setWidth/setHeight. */
    public var width: Int
        get() = getWidth()
        /**
         * Renaming the setter avoids a JVM signature clash with the explicit setWidth(Int).
         */
        @JvmName("assignWidth") set(value) = setWidth(value)

    public var height: Int
        get() = getHeight()
        @JvmName("assignHeight") set(value) = setHeight(value)

    public fun updateHDR(colorTransfer: Int, colorStandard: Int) {
        // Below API 30 isHdr keeps its previous value.
        if (Build.VERSION.SDK_INT < 30) {
            return
        }
        // HLG (7) or ST 2084 (6) transfer with the BT.2020 (6) standard
        isHdr = (colorTransfer == 7 || colorTransfer == 6) && colorStandard == 6
    }

}
