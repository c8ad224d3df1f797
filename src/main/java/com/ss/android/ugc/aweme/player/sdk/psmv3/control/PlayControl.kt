/*
 * Chooses the session for a normal play. The current session is reused when it already plays the
 * same source. Otherwise a session is taken from the SessionRecycler for this prepareData, and the
 * old session is handed back to the recycler for later reuse.
 */
package com.ss.android.ugc.aweme.player.sdk.psmv3.control

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.aweme.player.sdk.psmv3.KtnLog
import com.ss.android.ugc.aweme.player.sdk.psmv3.arch.SessionRecycler
import com.ss.android.ugc.aweme.player.sdk.psmv3.control.action.Action
import com.ss.android.ugc.aweme.player.sdk.psmv3.control.result.ControlResult
import com.ss.android.ugc.aweme.player.sdk.psmv3.control.result.success
import com.ss.android.ugc.aweme.player.sdk.psmv3.isSameSource
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.PlaySessionV3
import com.ss.android.ugc.playerkit.model.PrepareData

class PlayControl(private val recycler: SessionRecycler) : Action.Play {
    companion object {
        private const val TAG = "PlayControl"
    }

    override fun release() {
        recycler.release()
    }

    override fun play(
        currentSession: PlaySessionV3?,
        prepareData: PrepareData,
        uiPlayListener: OnUIPlayListener?,
        clean: () -> Unit
    ): ControlResult {
        //如果source与当前的playSession一致，复用当前的playSession
        return if (currentSession.isSameSource(prepareData)) {
            success(currentSession) {
                KtnLog.d(TAG, "same reuse")
            }
        } else {
            // The previous session is saved in the block passed to success, after obtain has
            // already produced the new session; a null currentSession is passed to save as it is.
            success(recycler.obtain(prepareData)) { session ->
                recycler.save(currentSession)
                KtnLog.d(TAG, "startSession result : $session")
            }
        }
    }
}
