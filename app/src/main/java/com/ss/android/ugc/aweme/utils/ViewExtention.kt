/*
 * Converts color resources to color ints, adds a pressed-state alpha effect, and hides views when
 * a condition is false or a TextView's text is empty.
 */
package com.ss.android.ugc.aweme.utils

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.ss.android.ugc.aweme.ability.IAppMonitorAbility
import com.ss.android.ugc.aweme.framework.services.ServiceManager

val Int.resToColor: Int
    get() {
        // The current activity is preferred so that themed colors resolve; AppInfo.getContext() is
        // used when it returns null.
        return ContextCompat.getColor(
            (ServiceManager.get().getService(IAppMonitorAbility::class.java) as IAppMonitorAbility).getCurrentActivity()
                ?: AppInfo.getContext(),
            this
        )
    }

fun View.changeAlphaWhenPressed(pressAlpha: Float = 0.75F) {
    // Replaces any existing touch listener. Returning false lets the view still handle the touch,
    // so clicks keep working. With alpha 1.0, pressing shows 0.75, and releasing or cancelling
    // restores 1.0.
    setOnTouchListener(object : View.OnTouchListener {
        /**
         * 按下时显示pressAlpha, 松开或取消时恢复原有alpha
         */
        var originAlpha: Float = this@changeAlphaWhenPressed.alpha
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    originAlpha = this@changeAlphaWhenPressed.alpha
                    this@changeAlphaWhenPressed.alpha = pressAlpha
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    this@changeAlphaWhenPressed.alpha = originAlpha
                }
            }
            return false
        }
    })
}

fun View.visibleIf(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun TextView?.showTextOrGone(text: String?) {
    this?.text = text
    // The text is set even when blank; null or "  " leaves the view GONE.
    this?.visibleIf(!text.isNullOrBlank())
}
