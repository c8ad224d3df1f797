/*
 * Loads gallery preview images into Fresco drawee views and formats millisecond durations as clock
 * strings. loadImagePreview chooses the source on a GlobalScope coroutine, switching to the
 * thumbnail only when an active enterprise service reports the file as encrypted, then hands it to
 * loadSource. loadSource sizes the request and loads on the view's lifecycle scope through one of
 * two loaders chosen by a config flag.
 */
package com.mimenix.gallery.preview

import com.bytedance.services.apm.api.EnsureManager
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.mimenix.core.image.imageLoader
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.Utils
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils
import com.mimenix.ve.utils.FileEncryptUtilsWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.min

object PreviewHelper {

    fun loadImagePreview(imageView: SimpleDraweeView, mediaData: BaseMediaData) {
        try {
            GlobalScope.launch {
                val enterpriseService = GalleryInjectModule.enterpriseService
                if (enterpriseService == null || !enterpriseService.isEnterpriseActive()) {
                    loadSource(mediaData.getLoadString(), imageView, mediaData)
                } else if (FileEncryptUtilsWrapper.isFileEncrypted(mediaData.path)) {
                    // Encrypted files are previewed through their thumbnail
                    loadSource((mediaData as? MediaData)?.thumbnailUrl ?: mediaData.thumbnailUri, imageView, mediaData)
                } else {
                    loadSource(mediaData.getLoadString(), imageView, mediaData)
                }
            }
        } catch (th: Throwable) {
            EnsureManager.a(th)
        }
    }

    fun formatDuration(duration: Int, isAdd: Boolean, isRoundUp: Boolean = false): String {
        // Converts milliseconds to whole seconds, truncating unless isRoundUp and a remainder
        // exist; 61500 gives 61, or 62 when rounding up.
        var d = (duration / 1000) + if (isRoundUp && duration % 1000 > 0) 1 else 0
        val sb = StringBuilder()
        // Hours appear only from one hour upward: 3725 s gives "01:02:05", while 125 s gives
        // "02:05".
        if (d >= 3600) {
            appendPaddedNumber(sb, d / 3600)
            sb.append(':')
            d %= 3600
            appendPaddedNumber(sb, d / 60)
        } else {
            appendPaddedNumber(sb, d / 60)
        }
        sb.append(':')
        appendPaddedNumber(sb, d % 60)
        // With isAdd, a " / " separator is appended for an elapsed/total style display.
        return if (isAdd) "$sb / " else sb.toString()
    }

    private fun appendPaddedNumber(sb: StringBuilder, n: Int) {
        // Only single digits get a leading zero, so 100 hours or more prints unpadded.
        if (n < 10) {
            sb.append('0')
        }
        sb.append(n)
    }

    fun loadSource(
        source: String?,
        view: SimpleDraweeView,
        data: BaseMediaData
    ) {
        // Width is capped at the screen width and height follows the media ratio; a 1080 px
        // screen, 2000 px media and ratio 1.5 request 1080x1620.
        val width = min(ScreenUtils.getScreenWidth(view.context), data.getWidth()).toFloat()
        val height = width * data.getRatio()
        // When the view has no lifecycle scope the safe call skips loading entirely.
        with(Utils) { view.getLifecycleScope() }?.launch {
            if (!GalleryCommonConfig.getInstance().enableNewLoad) {
                imageLoader.load(
                    url = source, draweeView = view,
                    forceStatic = !data.isGif(),
                    width = width.toInt(), height = height.toInt(),
                    scaleType = ScalingUtils.ScaleType.FIT_CENTER
                )
            } else {
                // A path containing "gif" in any case counts as animated, and only non-GIF
                // requests get ResizeOptions.
                val isGif = if (data.path.contains("gif", true)) true else data.isGif()
                with(GalleryFrescoUtils) {
                    view.loadImage(
                        tag = "PreviewHelper_$source",
                        url = source ?: "",
                        configBuilder = { if (!isGif) setResizeOptions(ResizeOptions(width.toInt(), height.toInt())) }
                    )
                }
                view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            }
        }
    }
}
