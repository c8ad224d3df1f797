/*
 * Times the activity enter animation by opening an AlbumLoadHelper record when the animation
 * starts and closing it when it ends; repeats are ignored.
 */
package com.mimenix.gallery.main

import android.view.animation.Animation
import com.mimenix.gallery.utils.AlbumLoadHelper

class OnCreateAnimationListener: Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        AlbumLoadHelper.end(AlbumLoadHelper.RecordTag.ACTIVITY_ENTER_ANIMATION)
    }

    override fun onAnimationStart(animation: Animation?) {
        AlbumLoadHelper.start(AlbumLoadHelper.RecordTag.ACTIVITY_ENTER_ANIMATION)
    }
}
