/*
 * Shows a cover image loaded through Fresco with autoplay off. Its animation plays only while the
 * view is in the foreground, the recommendation is visible, the view is shown and its window has
 * focus. Every change to one of these calls updateAnimation, which starts or stops the
 * controller's animatable. The load listener applies the same check once the image arrives.
 */
package com.bytedance.pippit.homepage.sug

import android.content.Context
import android.graphics.drawable.Animatable

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

class EntryCoverView(context: Context) : SimpleDraweeView(context) {

    /**
     * Setting this re-applies the play/stop gate immediately.
     */
    var foreground = false
        set(value) {
            field = value
            updateAnimation()
        }

    /**
     * Has no setter hook, so callers must call updateAnimation after changing it.
     */
    var recommendationVisible = false

    /**
     * Last URL passed to setCover; it is null until the first call, so the first call always
     * loads.
     */
    private var cover: String? = null

    init {
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
    }

    /**
     * All four must hold: for example, a resumed, visible card whose window lost focus to a dialog
     * is paused.
     */
    val isActivelyVisible: Boolean
        get() = foreground && recommendationVisible && isShown && hasWindowFocus()

    fun updateAnimation() {
        // Does nothing until a controller exists and its image has decoded into an animatable.
        controller?.animatable?.run {
            if (isActivelyVisible) start() else stop()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        updateAnimation()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        // Stops before detaching so playback does not continue off-screen.
        controller?.animatable?.stop()
        super.onDetachedFromWindow()
    }

    fun setCover(url: String) {
        // Repeated updates with the same URL return here without restarting the load.
        if (url == cover) return
        cover = url
        controller?.animatable?.stop()
        // Autoplay is disabled so that isActivelyVisible alone decides playback, and the old
        // controller is handed over for reuse.
        controller = Fresco.newDraweeControllerBuilder()
            .setUri(url)
            .setOldController(controller)
            .setAutoPlayAnimations(false)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?,
                ) {
                    // The animatable only exists once the final image is set, so the gate is
                    // applied here as well.
                    if (isActivelyVisible) animatable?.start() else animatable?.stop()
                }
            })
            .build()
    }
}
