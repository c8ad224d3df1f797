/*
 * Audio-only media layout that installs a new TTVideoEngineAudioPlayable each time play params
 * arrive and tracks whether preparation was started on it. setPlayParams builds and configures the
 * new playable before handing off the old one, and prepares it at once when auto_prepare is set.
 * prepare and reset then drive the prepareStarted flag that isPrepared reports.
 */
package com.bytedance.lynx.media

import android.content.Context
import com.bytedance.lynx.media.playable.IVideoEnginePlayable
import com.bytedance.lynx.media.playable.TTVideoEngineAudioPlayable
import com.zenlafen.tasm.base.LLog

class LynxAudioEngineLayout(context: Context) : LynxMediaEngineBaseView(context) {

    private var prepareStarted = false

    override fun reset() {
        prepareStarted = false
    }

    override fun isPrepared(): Boolean {
        return prepareStarted
    }

    /**
     * Until setPlayParams has installed a media view, this does nothing and leaves the flag
     * unchanged.
     */
    override fun prepare(callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "invoke prepare")
            localMediaView.g(callback)
            prepareStarted = true
        }
    }

    private var autoPrepare = false

    override fun setPlayParams(params: Map<String, Any>) {
        val preMediaView = mediaView
        val localMediaView = TTVideoEngineAudioPlayable(context)
        localMediaView.a()
        LLog.i(TAG, "mediaView trigger initialize")
        localMediaView.a(params)
        mediaView = localMediaView
        prepareStarted = false
        // A missing key, or a value that is not a Boolean, counts as false.
        autoPrepare = params["auto_prepare"] as? Boolean ?: false
        if (autoPrepare) {
            mediaView?.g(null)
            prepareStarted = true
            LLog.i(TAG, "Trigger prepare for mediaView $mediaView")
        }
        // The previous view's b runs only after mediaView already points at the replacement.
        preMediaView?.b()
    }

    companion object {
        private const val TAG = "LynxAudioEngineLayout"
    }
}
