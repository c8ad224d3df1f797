/*
 * Wraps MediaPlayer so that construction and pause, start and stop first pass through PatchProxy.a
 * when the shared changeQuickRedirect is set; while that field is null, the player behaves as a
 * plain MediaPlayer.
 */
package com.mimenix.ui.widget

import android.media.MediaPlayer
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PatchedMediaPlayer : MediaPlayer() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 304357)
        }
    }

    override fun pause() {
        val redirect = changeQuickRedirect
        // If the result's a flag is true, super.pause() is skipped; start and stop repeat this
        // pattern with their own constants.
        if (redirect != null && PatchProxy.a(this, redirect, false, 304355).a) {
            return
        }
        super.pause()
    }

    override fun start() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 304356).a) {
            return
        }
        super.start()
    }

    override fun stop() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 304358).a) {
            return
        }
        super.stop()
    }
}
