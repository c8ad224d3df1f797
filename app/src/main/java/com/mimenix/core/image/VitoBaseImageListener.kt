/*
 * Once an animated image's final drawable is set, swaps in a wrapper over its animation backend
 * that reports a loop count of 0, which Fresco treats as looping without end. Everything else is
 * left to the Vito base listener, and VitoLoader uses this class both as its shared listener and
 * as the base of per-call listeners.
 */
package com.mimenix.core.image

import android.graphics.drawable.Drawable
import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.vito.listener.BaseImageListener
import com.facebook.imagepipeline.image.ImageInfo

open class VitoBaseImageListener : BaseImageListener() {

    override fun onFinalImageSet(
        id: Long,
        imageOrigin: Int,
        imageInfo: ImageInfo?,
        drawable: Drawable?
    ) {
        super.onFinalImageSet(id, imageOrigin, imageInfo, drawable)

        if (drawable is AnimatedDrawable2) {
            // AnimatedDrawable2 takes its loop count from the backend, so the backend is wrapped.
            drawable.animationBackend = object : AnimationBackendDelegate<AnimationBackend>(drawable.animationBackend) {
                // Only the loop count is replaced; frames and timing still come from the wrapped
                // backend.
                override fun getLoopCount(): Int = 0
            }
        }
    }
}
