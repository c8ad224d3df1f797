/*
 * Routes slider gestures to a CloudVideoPreview. Each change updates progress, and a drag start
 * pauses playback and shows the drag tip. On release the player seeks to the position that
 * updateProgress returns, resumes if stopped, and hides the tip. Every callback first consults the
 * redirect hook and returns early when the PatchProxy result's a is true.
 */
package com.mimenix.gallery.preview.cloud

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.OnFloatSliderChangeListener

class SliderChangeListener internal constructor(
    private val preview: CloudVideoPreview
) : OnFloatSliderChangeListener() {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(preview, this, redirect, false, 162463)
        }
    }

    /**
     * Always reports sliding as enabled.
     */
    override fun isSlideEnabled(): Boolean {
        return true
    }

    override fun onChange(value: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 162464).a) {
            return
        }
        // The position updateProgress returns is ignored here; only onFreeze seeks with it.
        preview.updateProgress(value)
    }

    /**
     * Pauses the player only if it is playing, and shows the drag tip; onFreeze hides the tip
     * again.
     */
    override fun onBegin(value: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 162461).a) {
            return
        }
        // Stop playback while the user is dragging
        if (preview.player?.isPlaying() == true) {
            preview.player?.pause()
        }
        preview.dragTipView.visibility = View.VISIBLE
    }

    override fun onFreeze(value: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(value, this, redirect, false, 162462).a) {
            return
        }
        preview.player?.seekTo(preview.updateProgress(value))
        // With no player this compares null to false, so resumePlay is skipped.
        if (preview.player?.isPlaying() == false) {
            preview.resumePlay()
        }
        preview.dragTipView.visibility = View.GONE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
