/*
 * Translates player status changes into an Rx stream and into control of the performance
 * statistics. Each status from the native registration callback goes through dispatchStatus. That
 * method first publishes the status to the optional subject, then stops, pauses or starts the
 * statistics. Starting them needs a live session so the current playback time can be read.
 */
package com.mimenix.container.session.callback

import com.alvalix.ve.utils.DraftPerformanceStatics
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.client.callback.player.IRegisterPlayerStatusCallback
import com.mimenix.middlebridge.swig.CurrentTimeReqStruct
import com.mimenix.middlebridge.swig.PlayerStatus
import com.mimenix.middlebridge.swig.RegisterPlayerStatusRespStruct
import com.mimenix.performance.PerformanceManagerHelper
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference

internal class NewSessionPlayerStatusCallback(
    session: ISession? = null,
    private val statusSubject: Subject<PlayerStatus>? = null,
    private val draftPerformanceStatics: DraftPerformanceStatics? = null,
) : IRegisterPlayerStatusCallback {

    /**
     * Held weakly so this callback does not keep the session alive, and once the session is
     * collected, playing updates no longer start statistics.
     */
    private val sessionRef = WeakReference(session)

    override fun onCallback(resp: RegisterPlayerStatusRespStruct) {
        dispatchStatus(resp.status)
    }

    fun dispatchStatus(status: PlayerStatus?) {
        // A null status is not published and matches no branch below, so it changes nothing.
        status?.let { statusSubject?.onNext(it) }
        when (status) {
            PlayerStatus.paused, PlayerStatus.play_eof -> {
                draftPerformanceStatics?.stop()
            }
            PlayerStatus.stopped -> {
                draftPerformanceStatics?.pause()
            }
            PlayerStatus.playing -> {
                val session = sessionRef.get() ?: return
                // A destroyed session is skipped, so its time is never queried.
                if (session.isDestroyed) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("SessionPlayerStatusCallback", "session.isDestroyed")
                    }
                    return
                }
                var time = 0L
                PlayerClient.currentTime(session.lyraSession, CurrentTimeReqStruct(), { resp ->
                    time = resp.result
                }, false)
                // The time is divided by 1000 twice, so 5,000,000 becomes 5 before the Int
                // conversion, and it stays 0 unless the callback above has set it.
                draftPerformanceStatics?.start(time.div(1000).div(1000).toInt())
            }
            else -> {}
        }
    }
}
