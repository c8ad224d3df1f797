/*
 * A Fresco controller listener that reports load results to its AnimatedDraweeView by posting FAIL
 * or SUCCESS to view.state. On success, when the view has autoPlay set, it starts the animation
 * only if the drawable is an AnimatedDrawable2, and otherwise logs a warning.
 */
package com.bytedance.dreamina.ui.fresco

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.mimenix.log.BLog

class AnimatedDraweeViewControllerListener(
    private val view: AnimatedDraweeView
) : BaseControllerListener<ImageInfo>() {

    override fun onFailure(id: String?, throwable: Throwable?) {
        super.onFailure(id, throwable)
        view.state.postValue(AnimatedDraweeView.State.FAIL)
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        showFinalImage(id, imageInfo, animatable)
    }

    /**
     * This is public so the success path, with its state post and auto start, can be run directly
     * as well as from Fresco's onFinalImageSet callback.
     */
    fun showFinalImage(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        super.onFinalImageSet(id, imageInfo, animatable)
        view.state.postValue(AnimatedDraweeView.State.SUCCESS)
        if (view.autoPlay) {
            if (animatable is AnimatedDrawable2) {
                animatable.start()
            } else {
                BLog.warn(view.logTag, "[onFinalImageSet] not animated")
            }
        }
    }
}
