/*
 * Sets up a primary popup that slides in from the right and back out. Both animators move
 * popupContainer along translationX between zero and an offset taken from the screen width passed
 * through dip2Px. Gravity keeps the popup at the bottom, either at the end side or centred
 * depending on isEndAligned(). The corner radii and background drawable finish its look.
 */
package com.bytedance.ies.bullet.service.popup.ui.primary.mode

import android.animation.ObjectAnimator
import android.view.Gravity
import com.bytedance.ies.bullet.core.device.UIUtils
import com.bytedance.ies.bullet.service.popup.ui.AbsPopupFragment
import com.bytedance.ies.bullet.service.popup.ui.primary.PrimaryPopupMode

class RightInPopupMode(fragment: AbsPopupFragment) : PrimaryPopupMode(fragment) {

    override fun getGravity(): Int {
        return if (isEndAligned()) {
            Gravity.BOTTOM or Gravity.END
        } else {
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }
    }

    // Slides in from beyond the right edge of the screen.
    override fun createEnterAnimator(): ObjectAnimator {
        val context = fragment.act
        return ObjectAnimator.ofFloat(
            fragment.popupContainer, "translationX",
            UIUtils.dip2Px(UIUtils.getScreenSize(context).getWidth(), context).toFloat(), 0f
        )
    }

    override fun createExitAnimator(): ObjectAnimator {
        val context = fragment.act
        // These values mirror the enter animator, so the exit ends at the offset where the enter
        // starts.
        return ObjectAnimator.ofFloat(
            fragment.popupContainer, "translationX",
            0f, UIUtils.dip2Px(UIUtils.getScreenSize(context).getWidth(), context).toFloat()
        )
    }

    override fun getCornerRadii(): FloatArray {
        return if (fragment.isRtl()) {
            // Read in the usual Android order (top-left, top-right, bottom-right, bottom-left, one
            // x/y pair each), RTL rounds only the top two corners with popupConfig.cornerRadius.
            floatArrayOf(
                fragment.popupConfig.cornerRadius, fragment.popupConfig.cornerRadius,
                fragment.popupConfig.cornerRadius, fragment.popupConfig.cornerRadius,
                0f, 0f, 0f, 0f
            )
        } else {
            // Outside RTL, every corner stays square.
            floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.popup_bg_right
    }
}
