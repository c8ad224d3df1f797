/*
 * Requests and gives up Android audio focus for one IMetaAudioFocusListener and passes each
 * outcome to it. startAudioFocus stores the listener and requests focus, either right away or on
 * the platform background handler when the settings flag is on. A denied request is retried once
 * after 1000 ms on the main handler before loss is reported. System focus changes arrive through
 * onAudioFocusChange and are passed on from the main thread with isAuto true, while the results of
 * the controller's own calls use isAuto false. stopAudioFocus cancels pending work, gives up focus
 * and clears the listener and the retry state.
 */
package com.ss.android.layerplayer.audio

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager

class MetaAudioFocusController(context: Context) : AudioManager.OnAudioFocusChangeListener {

    private val mHandler = Handler(Looper.getMainLooper())
    private val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var mListener: IMetaAudioFocusListener? = null
    /**
     * Allows one delayed retry after a denial; it is set back to true on a grant and on stop.
     */
    private var mCanRetry = true
    private val mDelayRetryRunnable = Runnable {
        startAudioFocus(mListener)
    }
    private val mBackgroundRequestRunnable = Runnable {
        getAudioFocus()
    }

    private var mDurationHint = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT

    private fun gainFocus(): Int {
        var result = 0
        try {
            // Result 0 equals AUDIOFOCUS_REQUEST_FAILED, so a missing AudioManager or a thrown
            // exception counts as a denial and goes down the retry path.
            result = mAudioManager?.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                mDurationHint
            ) ?: 0
        } catch (ex: Exception) {
            MetaVideoPlayerLog.error("MetaAudioFocusController", "gainFocus = " + ex.message)
        }
        return result
    }

    private fun returnFocus(): Int {
        var result = 0
        try {
            result = mAudioManager?.abandonAudioFocus(this) ?: 0
        } catch (ex: Exception) {
            MetaVideoPlayerLog.error("MetaAudioFocusController", "returnFocus = " + ex.message)
        }
        return result
    }

    private fun getAudioFocus() {
        val result = gainFocus()
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mCanRetry = true
            mHandler.removeCallbacks(mDelayRetryRunnable)
            mListener?.onAudioFocusGain(false)
        } else if (mCanRetry) {
            mCanRetry = false
            mHandler.removeCallbacks(mDelayRetryRunnable)
            mHandler.postDelayed(mDelayRetryRunnable, 1000)
        } else {
            mListener?.onAudioFocusLoss(false)
        }
        MetaVideoPlayerLog.debug(
            "MetaAudioFocusController",
            "startAudioFocus! result = $result"
        )
    }

    /**
     * 回调可能不在主线程触发，需切回主线程处理
     */
    override fun onAudioFocusChange(focusChange: Int) {
        // Android may call this off the main thread, so the change is posted to the main handler
        // to keep every listener callback on one thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post {
                doOnAudioFocusChange(focusChange)
            }
        } else {
            doOnAudioFocusChange(focusChange)
        }
    }

    private fun doOnAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                mListener?.onAudioFocusLoss(true)
            }
            // Permanent and transient loss are both reported as loss; any other focus value, such
            // as a duck request, is ignored.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                mListener?.onAudioFocusLoss(true)
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                mListener?.onAudioFocusGain(true)
            }
        }
    }

    fun startAudioFocus(listener: IMetaAudioFocusListener?) {
        if (listener == null) {
            return
        }

        mListener = listener
        // With the flag on, the blocking request runs on the background handler, so getAudioFocus
        // and its listener callbacks for this path run there and not on the caller's thread.
        if (MetaLibraSettingsManager.getInstance().getFixSyncAudioFocus()) {
            PlatformHandlerThread.getDefaultHandler().post(mBackgroundRequestRunnable)
        } else {
            getAudioFocus()
        }
    }

    fun stopAudioFocus(scene: String = "") {
        // Does nothing if startAudioFocus was never called with a listener, or if stop already
        // ran.
        if (mListener == null) {
            return
        }
        PlatformHandlerThread.getDefaultHandler().removeCallbacks(mBackgroundRequestRunnable)
        if (MetaLibraSettingsManager.getInstance().getFixSyncAudioFocus()) {
            // With the flag on, the tt_mixed_stream scene keeps the system focus, but the listener
            // is still told about the loss and detached below.
            if (scene != "tt_mixed_stream") {
                returnFocus()
            }
        } else {
            returnFocus()
        }
        mListener?.onAudioFocusLoss(false)
        mListener = null
        mCanRetry = true
        // Drops the pending retry and any posted focus-change runnables, so nothing reaches a
        // listener after it has been cleared.
        mHandler.removeCallbacksAndMessages(null)
        MetaVideoPlayerLog.debug("MetaAudioFocusController", "stopAudioFocus!")
    }

    companion object
}
