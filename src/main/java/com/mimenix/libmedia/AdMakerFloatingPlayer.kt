/*
 * Controls a floating video overlay that is attached to an activity's content view and follows
 * that activity's lifecycle. On pause it pauses playback and remembers whether the overlay was
 * showing. On resume, attachAndShow re-adds the overlay if it is absent and restores that shown or
 * hidden state. On destroy, release detaches everything and drops the player. Showing passes a
 * playback start as the callback of a seek to playerId, and hiding passes a pause the same way;
 * each also notifies the listener. floatingView is lateinit, so it must be assigned before any of
 * these methods runs.
 */
package com.mimenix.libmedia

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.listener.HybridVideoEngineListener
import com.mimenix.log.BLog
import com.mimenix.util.setSecureFlag

class AdMakerFloatingPlayer : DefaultLifecycleObserver {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Seek target passed to seekTo2 on every show and hide.
     */
    private var playerId: Int = 0
    lateinit var container: ViewGroup
    /**
     * Elapsed-realtime milliseconds of the first playback start; startPlayback writes it only
     * while it is zero or less.
     */
    var showStartTime: Long = 0
    private var activity: Activity? = null
    /**
     * Written in onPause from the overlay's visibility and read by attachAndShow to choose between
     * showing and hiding.
     */
    private var shouldShowOnResume: Boolean = false
    var player: VideoPlayer? = null
    var isHidden: Boolean = false
    private var fullScreen: Boolean = false
    var isUserHidden: Boolean = false
    private var listener: HybridVideoEngineListener? = null
    private lateinit var floatingView: ConstraintLayout

    fun isFloatingViewVisible(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174047)
            if (proxy.a) {
                return proxy.e
            }
        }
        return this.floatingView.isVisible()
    }

    fun hideFloatingView(completed: Boolean = false) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(completed, this, redirect, false, 174060).a) {
            return
        }
        this.floatingView.gone()
        // The pause is passed as the seek callback rather than called directly.
        this.player?.seekTo2(this.playerId) {
            pausePlayer(false)
        }
        this.listener?.onCompletedChanged(completed)
    }

    override fun onPause(owner: LifecycleOwner) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(owner, this, redirect, false, 174049).a) {
            return
        }
        val videoPlayer = this.player
        // Only a playing player is paused here. pausePlayer(false) also clears both isHidden and
        // isUserHidden.
        if (videoPlayer != null && videoPlayer.isPlaybackPlaying()) {
            pausePlayer(false)
        }
        // An overlay that is visible at pause time is shown again by the next attachAndShow, and a
        // hidden one stays hidden.
        this.shouldShowOnResume = isFloatingViewVisible()
    }

    override fun onResume(owner: LifecycleOwner) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(owner, this, redirect, false, 174046).a) {
            return
        }
        attachAndShow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(owner, this, redirect, false, 174048).a) {
            return
        }
        release()
    }

    fun attachAndShow() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 174062).a) {
            return
        }
        // After release the player is null, so a later resume does nothing.
        if (this.player == null) {
            return
        }
        val activity = this.activity
        // The overlay is added only when the activity has no view with the id
        // view_floating_player.
        if (activity != null && activity.findViewById<View>(R.id.view_floating_player) == null) {
            val floatingView = this.floatingView
            (floatingView.parent as ViewGroup?)?.removeView(floatingView)
            floatingView.alpha = 0.0f
            floatingView.animate().alpha(1.0f).setDuration(500L)
            activity.addContentView(floatingView, floatingView.layoutParams)
            // In full screen the secure flag is cleared while the overlay is attached; release
            // sets it back to true.
            if (this.fullScreen) {
                activity.window?.setSecureFlag(false)
            }
        }
        if (this.shouldShowOnResume) {
            showFloatingView()
        } else {
            hideFloatingView()
        }
    }

    fun pausePlayer(hidden: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(hidden, this, redirect, false, 174059).a) {
            return
        }
        // isHidden is always cleared on pause, while isUserHidden records the caller's flag.
        this.isHidden = false
        this.isUserHidden = hidden
        this.player?.pause2()
    }

    fun release() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 174051).a) {
            return
        }
        val activity = this.activity
        if (activity != null) {
            // The overlay is found by id, so nothing is removed if it was never attached.
            val view = activity.findViewById<View>(R.id.view_floating_player)
            if (view != null) {
                (view.parent as ViewGroup?)?.removeView(view)
            }
            if (this.fullScreen) {
                activity.window?.setSecureFlag(true)
            }
            if (activity is FragmentActivity) {
                // Removing the observer stops later lifecycle callbacks from reaching this
                // released instance.
                activity.lifecycle.removeObserver(this)
            }
        }
        this.listener?.onPause()
        this.player?.release3()
        this.player = null
        this.activity = null
        BLog.d("AdMakerFloatingPlayer", "release")
    }

    fun startPlayback(z: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(z, this, redirect, false, 174052).a) {
            return
        }
        this.isHidden = z
        this.isUserHidden = false
        this.player?.startPlayback()
        // Only the first start is timed. For example, a start at 1000 ms stores 1000, and a later
        // start at 5000 ms keeps 1000.
        if (this.showStartTime <= 0L) {
            this.showStartTime = SystemClock.elapsedRealtime()
        }
    }

    fun showFloatingView(z: Boolean = false) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(z, this, redirect, false, 174039).a) {
            return
        }
        this.player?.seekTo2(this.playerId) {
            startPlayback(false)
        }
        this.floatingView.visible()
        // The container is hidden whenever the overlay is shown; hideFloatingView leaves the
        // container as it is.
        this.container.gone()
        this.listener?.onSurfaceChanged(z)
    }
}
