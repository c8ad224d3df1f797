/*
 * Video info provider for the async sim player that posts its four overridden progress calls to
 * the given work handler, without checking any mode, so they run on the worker thread in order
 * with the player's posted calls.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt

import android.os.Handler
import com.ss.android.ugc.aweme.player.sdk.api.ISimplifyPlayer
import com.ss.android.ugc.aweme.video.simplayer.KeepState

class TTAsyncVideoInfoProvider : TTVideoInfoProvider {

    /**
     * Comes from TTAsyncSimPlayer, so these posts also count toward its pending work.
     */
    private val workHandler: Handler

    constructor(player: ISimplifyPlayer, simPlayer: TTAsyncSimPlayer, keepState: KeepState, workHandler: Handler) : super(player, simPlayer, keepState) {
        this.workHandler = workHandler
    }

    override fun startLoadProgressThumbRx() {
        workHandler.post { super.startLoadProgressThumbRx() }
    }

    override fun startSamplePlayProgress() {
        workHandler.post { super.startSamplePlayProgress() }
    }

    override fun stopSamplePlayProgress() {
        workHandler.post { super.stopSamplePlayProgress() }
    }

    override fun startSamplePlayProgress(interval: Int) {
        workHandler.post { super.startSamplePlayProgress(interval) }
    }
}
