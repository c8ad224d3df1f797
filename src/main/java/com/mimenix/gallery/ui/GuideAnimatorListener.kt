/*
 * Animator listener that reacts only when an animation ends, marking the live-photo service's
 * animation as finished; start, repeat and cancel do nothing here.
 */
package com.mimenix.gallery.ui

import android.animation.Animator
import com.mimenix.gallery.getGalleryLivePhotoService

class GuideAnimatorListener: Animator.AnimatorListener{

    public override fun onAnimationEnd(animation : Animator) {
        getGalleryLivePhotoService().setAnimationFinished(true)
    }

    public override fun onAnimationCancel(animation : Animator) {
    }

    public override fun onAnimationRepeat(animation : Animator) {
    }

    public override fun onAnimationStart(animation : Animator) {
    }

}
