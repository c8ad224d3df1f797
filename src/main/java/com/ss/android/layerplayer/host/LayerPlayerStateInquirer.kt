/*
 * Answers layer-facing state queries by reading the LayerContainerLayout it holds: display flags
 * and the business model come from the container, loop and rotation from its playSettingsExecutor,
 * and frames from the video view in its texture container. Kotlin delegation forwards every
 * IPlayerStateInquirer member not overridden here to the inquirer passed in. getBitmap and
 * getBitmapMax both end in the same size-checked capture helper.
 */
package com.ss.android.layerplayer.host

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.api.IPlayerStateInquirer
import com.ss.android.metaplayer.clarity.ResolutionByMeta
import com.ss.android.metaplayer.clarity.api.IPlayResolution

internal class LayerPlayerStateInquirer(private val layerContainer: LayerContainerLayout,
                                        playerStateInquirer: IPlayerStateInquirer): ILayerPlayerStateInquirer,
    IPlayerStateInquirer by playerStateInquirer {
    override fun getContext(): Context = layerContainer.context
    override fun getPlayInfo(): IBusinessModel? = layerContainer.businessModel
    override fun isFullScreen(): Boolean = layerContainer.isFullScreen
    override fun isFullScreening(): Boolean = layerContainer.isFullScreening
    /**
     * Null when there is no runtime resolution; otherwise wraps it in a new ResolutionByMeta on
     * each call.
     */
    override fun getCurrentResolution(): IPlayResolution? = currentResolutionRunTime?.let { ResolutionByMeta(it) }
    override fun isLoop(): Boolean = layerContainer.playSettingsExecutor.isLoop
    override fun isRotateEnable(): Boolean = layerContainer.playSettingsExecutor.isRotateEnable
    private fun getVideoFrame(): Bitmap? = this.layerContainer.textureContainer?.videoView?.bitmap

    /**
     * Falls back to 0 when either the business model or its params model is missing.
     */
    override fun getStartPlayPosition(): Long = layerContainer.businessModel?.paramsBusinessModel?.startPlayPosition ?: 0

    override fun getTextureVideoView(): View? = this.layerContainer.textureContainer?.videoView as? View

    override fun isPortrait(): Boolean = layerContainer.businessModel?.unusualBusinessModel?.isPortrait ?: false

    /**
     * A non-positive width or height skips the scaled capture and returns the no-argument bitmap
     * instead, so a request for 0 by 600 yields the view's own-size frame.
     */
    private fun getVideoFrame(width: Int, height: Int): Bitmap? {
        if (width > 0 && height > 0) {
            return this.layerContainer.textureContainer?.videoView?.getBitmap(width, height)
        } else {
            return getVideoFrame()
        }
    }

    private fun getVideoFrameMax(maxW: Int, maxH: Int, keepRatio: Boolean): Bitmap? {
        if (maxW > 0 && maxH > 0) {
            // A missing view returns null here rather than falling back to the no-argument bitmap.
            val defaultWidth: Int = this.layerContainer.textureContainer?.videoView?.getWidth() ?: return null
            val defaultHeight: Int = this.layerContainer.textureContainer?.videoView?.getHeight() ?: return null
            // When the view height is 0 or keepRatio is false, the capture is exactly maxW by
            // maxH.
            return if (defaultHeight != 0 && keepRatio) {
                val videoRatio = defaultWidth.toFloat() / defaultHeight
                // width that fits the full max height at the video's aspect ratio
                val windowRatio = (maxH * videoRatio).toInt()

                // Example: a 1920x1080 view in an 800x600 box gives 600*1.78 = 1066 > 800, so the
                // else branch captures 800x450; a 1080x1920 view gives 337 <= 800 and captures
                // 337x600.
                if (windowRatio <= maxW) {
                    getVideoFrame(windowRatio, maxH)
                } else {
                    getVideoFrame(maxW, (maxW / videoRatio).toInt())
                }
            } else {
                getVideoFrame(maxW, maxH)
            }
        } else {
            return getVideoFrame()
        }
    }

    override fun getBitmap(width: Int, height: Int): Bitmap? = getVideoFrame(width, height)

    override fun getBitmapMax(maxWidth: Int, maxHeight: Int, keepRatio: Boolean): Bitmap? = getVideoFrameMax(maxWidth, maxHeight, keepRatio)
}
