/*
 * Runnable that, when run, sends the card view a ScreenCaptureFirstEvent.
 */
package com.bytedance.ies.bullet.ui.common

class ScreenCaptureFirstRunnable(private val view: BulletCardView) : Runnable {
    override fun run() {
        view.onEvent(ScreenCaptureFirstEvent(view))
    }
}
