/*
 * Runnable that, when run, sends the card view a ScreenCaptureSecondEvent.
 */
package com.bytedance.ies.bullet.ui.common

class ScreenCaptureSecondRunnable(private val view: BulletCardView) : Runnable {
    override fun run() {
        view.onEvent(ScreenCaptureSecondEvent(view))
    }
}
