/*
 * Empties a FrameLayout that hosts a video view so it can be filled again.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.widget.FrameLayout
import com.mimenix.loom.player.TextureVideoView

private object MarketingCreativeVideoContainerReset : (FrameLayout) -> Unit {
    override fun invoke(layout: FrameLayout) {
        // Only the first child is checked; if it is a TextureVideoView it is released before every
        // child view is removed.
        layout.getChildAt(0)?.let { child ->
            if (child is TextureVideoView) {
                child.release()
            }
        }
        layout.removeAllViews()
    }
}
