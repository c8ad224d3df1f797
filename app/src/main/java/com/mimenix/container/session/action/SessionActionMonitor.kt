/*
 * Fans out session events to every registered ISessionActionListener through one shared instance.
 * Each dispatch method may write a debug log, then calls the matching listener method in
 * registration order on the calling thread. A listener that throws stops the rest. Draft saving is
 * the one event with a result: non-null logic objects from all listeners are gathered into a
 * SaveDraftLogicCollection.
 */
package com.mimenix.container.session.action

import android.view.Surface
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.save.ISaveDraftLogic
import com.mimenix.container.session.save.SaveDraftLogicCollection
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.VEAdapterConfig
import com.mimenix.performance.PerformanceManagerHelper
import java.util.concurrent.CopyOnWriteArrayList

class SessionActionMonitor {
    /**
     * A copy-on-write list lets dispatches iterate a snapshot while listeners are added from
     * another thread; this class never removes listeners.
     */
    private var listeners = CopyOnWriteArrayList<ISessionActionListener>()

    companion object {
        // @JvmField exposes the singleton to Java as a plain static field.
        @JvmField
        val instance = SessionActionMonitor()
    }

    fun addListeners(list: List<ISessionActionListener>) {
        // There is no duplicate check, so a listener added twice is called twice per event.
        listeners.addAll(list)
    }

    fun dispatchOnStartHistoryTracing(session: ISession) {
        // Logging happens only when splashOptEnabled is on; dispatch runs either way.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.debug("NewSession.SessionActionMonitor", "dispatchOnStartHistoryTracing")
        }
        listeners.forEach {
            it.onStartHistoryTracing(session)
        }
    }

    fun dispatchOnPlay(session: ISession) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.debug("NewSession.SessionActionMonitor", "dispatchOnPlay")
        }
        listeners.forEach {
            it.onPlay(session)
        }
    }

    fun dispatchOnPause(session: ISession) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.debug("NewSession.SessionActionMonitor", "dispatchOnPause")
        }
        listeners.forEach {
            it.onPause(session)
        }
    }

    fun dispatchOnStop(session: ISession) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.debug("NewSession.SessionActionMonitor", "dispatchOnStop")
        }
        listeners.forEach {
            it.onStop(session)
        }
    }

    fun dispatchOnSaveDraft(session: ISession): ISaveDraftLogic {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.debug("NewSession.SessionActionMonitor", "dispatchOnSaveDraft")
        }
        val list = arrayListOf<ISaveDraftLogic>()
        listeners.forEach {
            it.onSaveDraft(session)?.let {
                list.add(it)
            }
        }
        // Returns a collection even when no listener supplies logic, so callers never get null.
        return SaveDraftLogicCollection(list)
    }

    fun dispatchOnInitVEAdapterConfig(session: ISession, veAdapterConfig: VEAdapterConfig) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.debug("NewSession.SessionActionMonitor", "dispatchOnInitVEAdapterConfig")
        }
        listeners.forEach {
            it.onInitVEAdapterConfig(session, veAdapterConfig)
        }
    }

    fun dispatchOnSetSurface(session: ISession, surface: Surface?, surfaceIndex: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            // The log records only whether a surface is present, so a cleared (null) surface shows
            // as false.
            BLog.debug("NewSession.SessionActionMonitor", "dispatchOnSetSurface ${surface != null}")
        }
        listeners.forEach {
            it.onSetSurface(session, surface, surfaceIndex)
        }
    }

    fun dispatchOnPreSetSurface(session: ISession, surface: Surface?, surfaceIndex: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.debug("NewSession.SessionActionMonitor", "dispatchOnPreSetSurface ${surface != null}")
        }
        listeners.forEach {
            it.onPreSetSurface(session, surface, surfaceIndex)
        }
    }
}
