/*
 * Keeps export settings (type, output size, frame rate, audio flag, duration, caption) in LiveData
 * and turns raw parameters into them. applyExportParams maps an integer to an ExportType, stores
 * it and then runs that type's preset. setHeight later sends a height to a size helper chosen by
 * the stored type. The plain ints heightPixels and resolution use -1 for "not set", and each
 * helper resets the other to decide when a repeated size request is skipped.
 */
package com.bytedance.dreamina.developer.export.v2.viewmodel

import android.util.Size
import androidx.lifecycle.MutableLiveData
import com.ralmedor.editapi.export.ExportType
import com.mimenix.ve.api.Video

class VExportPrepareViewModel {

    private lateinit var caption: MutableLiveData<String?>
    private lateinit var duration: MutableLiveData<Long>
    private lateinit var size: MutableLiveData<Size>
    private lateinit var frameRate: MutableLiveData<Int>
    private lateinit var count: MutableLiveData<Int>
    private lateinit var index: MutableLiveData<Int>
    private lateinit var text: MutableLiveData<String>
    private lateinit var exportType: MutableLiveData<ExportType>
    private lateinit var includeAudio: MutableLiveData<Boolean>

    /**
     * Not observable, and -1 means nothing applied yet. applyResolution clears heightPixels to -1,
     * so after a GIF size any later video height is applied again.
     */
    private var heightPixels: Int
    private var shortEdge: Int
    private var resolution: Int

    init {

        exportType = MutableLiveData(ExportType.GIF)

        size = MutableLiveData(
                Size(
                        Video.V_720P.width,
                        Video.V_720P.height
                )
        )

        frameRate = MutableLiveData(24)

        includeAudio = MutableLiveData(false)

        text = MutableLiveData()

        duration = MutableLiveData(-1L)

        caption = MutableLiveData(null)
        
        count = MutableLiveData(0)
        
        index = MutableLiveData(-1)
        heightPixels = -1
        resolution = -1
        shortEdge = -1
    }
    
    fun getSize(): Size {
        return size.value ?: Size(0, 0)
    }
    
    fun getFrameRate(): Int {
        return frameRate.value ?: 0
    }
    
    fun setFrameRate(frameRate: Int) {
        val oldFrameRate = this.frameRate.value
        // Equal values are not written, so observers are not notified again, although LiveData
        // would redispatch an equal value.
        if (oldFrameRate == null || frameRate != oldFrameRate) {
            this.frameRate.value = frameRate
        }
    }

    fun setExportType(type: ExportType) {
        exportType.value = type
    }

    fun getExportType(): ExportType {
        return exportType.value ?: ExportType.GIF
    }

    fun setHeight(height: Int) {
        // A null type falls to the else branch. With LIVE_PHOTO, setHeight(1080) always sets the
        // 1080P size. With VIDEO it is skipped if 1080 was the last video height.
        when (exportType.value) {
            ExportType.LIVE_PHOTO -> {
                applyCustomSize(height)
            }
            ExportType.GIF -> {
                applyResolution(height)
            }
            else -> {
                applyHeightSize(height)
            }
        }
    }

    private fun applyResolution(resolution: Int) {
        // Repeat calls are skipped unless a video height was applied since. An unlisted value such
        // as 500 still yields the 240P size but is stored as 500.
        if (this.resolution == resolution && this.heightPixels == -1) return
        val size: Size = when (resolution) {
            240 -> Size(
                Video.V_240P.width,
                Video.V_240P.height
            )
            320 -> Size(
                Video.V_320P.width,
                Video.V_320P.height
            )
            640 -> Size(
                Video.V_640P.width,
                Video.V_640P.height
            )
            else -> Size(
                Video.V_240P.width,
                Video.V_240P.height
            )
        }
        this.size.value = size
        this.resolution = resolution
        this.heightPixels = -1
    }

    private fun applyHeightSize(heightPixels: Int) {
        // Only a height equal to the last one applied here, with no GIF resolution since, is
        // skipped. Unlisted heights such as 0 or 720 map to 720P.
        if (this.heightPixels == heightPixels) return
        val size: Size = when (heightPixels) {
            480 -> Size(
                Video.V_480P.width,
                Video.V_480P.height
            )
            1080 -> Size(
                Video.V_1080P.width,
                Video.V_1080P.height
            )
            2000 -> Size(
                Video.V_2K.width,
                Video.V_2K.height
            )
            4000 -> Size(
                Video.V_4K.width,
                Video.V_4K.height
            )
            else -> Size(
                Video.V_720P.width,
                Video.V_720P.height
            )
        }
        this.size.value = size
        this.heightPixels = heightPixels
    }

    private fun applyHeightAndFrameRate(height: Int, frameRate: Int) {
        applyHeightSize(height)
        // Unlike applyVideoSettings, the frame rate is written unchanged, so the default 0 from
        // applyExportParams is stored as is.
        this.frameRate.value = frameRate
    }

    private fun applyVideoSettings(height: Int, frameRate: Int, includeAudio: Boolean) {
        // Zero and negative inputs take defaults. Height 0 is recorded as 720 in heightPixels, and
        // a frame rate of 0 or below becomes 24; for example (0, 0, true) gives 720P, 24 fps,
        // audio on.
        val finalHeight = if (height == 0) 720 else height
        applyHeightSize(finalHeight)
        this.frameRate.value = if (frameRate > 0) frameRate else 24
        this.includeAudio.value = includeAudio
    }

    private fun applyGifPreset() {
        // The size step is skipped when 320 is already current and no video height followed it,
        // but the frame rate is still reset to 24.
        applyResolution(320)
        frameRate.value = 24
    }

    fun isHighResolution(): Boolean {
        // Reads only the GIF resolution. It is false until a GIF size is applied (the -1 start
        // value) and keeps the last GIF value even after video heights are set.
        return resolution.let { it > 240 }
    }

    private fun applyCustomSize(shortEdge: Int, width: Int = 0, height: Int = 0) {
        // An explicit size is used only when both dimensions are positive. Otherwise the short
        // edge selects a preset, with unlisted values such as 720 giving 720P. Repeat calls are
        // never skipped here.
        val size: Size = if (width > 0 && height > 0) {
            Size(
                width,
                height
            )
        } else when (shortEdge) {
            480 -> Size(Video.V_480P.width, Video.V_480P.height)
            1080 -> Size(Video.V_1080P.width, Video.V_1080P.height)
            2000 -> Size(Video.V_2K.width, Video.V_2K.height)
            4000 -> Size(Video.V_4K.width, Video.V_4K.height)
            else -> Size(Video.V_720P.width, Video.V_720P.height)
        }
        this.size.value = size
        this.shortEdge = shortEdge
    }

    private fun applyMaterialSettings(
        duration: Long,
        width: Int,
        height: Int,
        caption: String?
    ) {
        // Short edge 1080 is the fallback, so a LIVE_PHOTO with width or height 0 exports at
        // 1080P.
        applyCustomSize(1080, width, height)
        // A duration of 0 leaves the stored value unchanged, even with a caption, because the
        // check below handles only negatives.
        if (duration > 0) {
            this.duration.value = duration
        }
        if (caption != null) {
            this.caption.value = caption
            // a caption without a given duration falls back to 0
            if (duration < 0) {
                this.duration.value = 0L
            }
        }
    }

    fun applyExportParams(
        exportTypeValue: Int,
        height: Int = 0,
        frameRate: Int = 0,
        includeAudio: Boolean = false,
        duration: Long = -1L,
        width: Int = 0,
        height2: Int = 0,
        caption: String? = null
    ) {
        // 设置导出类型
        val type =
            ExportType.values().find { it.value == exportTypeValue } ?: ExportType.GIF
        exportType.value = type

        // 根据导出类型应用参数
        when (type) {
            ExportType.VIDEO -> {
                applyVideoSettings(height, frameRate, includeAudio)
            }
            ExportType.GIF -> {
                applyGifPreset()
            }
            ExportType.LIVE_PHOTO -> {
                applyMaterialSettings(duration, width, height2, caption)
            }
            ExportType.PNG -> {
                applyHeightAndFrameRate(height, frameRate)
            }
            else -> {}
        }
    }
    
}
