/*
 * An animator listener that only logs an animation's start and end at debug level under an onShow
 * tag; cancel and repeat events are ignored.
 */
package com.bytedance.dreamina.ui.popupwindow

import android.animation.Animator
import com.mimenix.log.BLog

internal class DreaminaPopupWindowShowListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        BLog.debug("DreaminaPopupWindow", "[onShow] onStart")
    }

    override fun onAnimationEnd(animation: Animator) {
        BLog.debug("DreaminaPopupWindow", "[onShow] onEnd")
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
