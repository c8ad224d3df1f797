/*
 * Applies a surface change to a CommonSession's player synchronously. A non-null surface has its
 * native pointer stored on the session and passed to the player. A null surface clears the
 * player's surface, then releases and zeroes the stored pointer. In both cases the action monitor
 * is told afterwards.
 */
package com.mimenix.container.session

import android.view.Surface
import com.mimenix.core.utils.PerformanceDebug
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.swig.NativeBridge
import com.mimenix.middlebridge.swig.SetSurfaceReqStruct
import com.mimenix.middlebridge.swig.getNullVoidPointer
import com.mimenix.middlebridge.swig.getSurfacePointer
import com.mimenix.middlebridge.swig.toVoidPointer
import com.mimenix.performance.PerformanceManagerHelper

class SetSurfaceAction(private val surface: Surface?, private val session: CommonSession, private val surfaceHash: Int) : () -> Unit {
    override fun invoke() {
        execute()
    }

    private fun execute() {
        // A release for a surface that is no longer the current one is ignored
        if (surface == null && session.surfaceHashCode != surfaceHash) {
            // The stale-release message is written only under the same flag that gates seek
            // logging.
            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.info("SessionLog", "surface == null && surfaceHashCode != hashCode")
            }
            return
        }

        PerformanceDebug.recordTrace("open_edit_activity", "wrapper#setSurface")
        // The hash is saved first, so a later null call carrying this same hash counts as current
        // and is not ignored.
        session.surfaceHashCode = surfaceHash
        surface?.apply {
            session.surfacePointer = getSurfacePointer(this);
            SetSurfaceReqStruct().apply {
                setSurface(toVoidPointer(session.surfacePointer))
            }.let {
                PlayerClient.setSurface(
                    session.lyraSession, it, null, false
                )
            }
        } ?: run {
            SetSurfaceReqStruct().apply {
                setSurface(getNullVoidPointer())
            }.let {
                PlayerClient.setSurface(session.lyraSession, it, null, false)
            }
            // Zero means no pointer is held, so nothing is released; zeroing it afterwards keeps a
            // second null call from releasing it again.
            if (session.surfacePointer != 0L) {
                NativeBridge.nativeReleaseSurfacePointer(session.surfacePointer)
            }
            session.surfacePointer = 0
        }
        session.actionMonitor.onSurfaceSet(session, surface, surfaceHash)
    }
}
