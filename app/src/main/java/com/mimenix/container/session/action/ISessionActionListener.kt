/*
 * Callbacks a component implements to react to an editing session's history tracing, playback,
 * draft saving, engine config and surface events; each receives the session it concerns.
 */
package com.mimenix.container.session.action

import android.view.Surface
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.save.ISaveDraftLogic
import com.mimenix.middlebridge.swig.VEAdapterConfig

interface ISessionActionListener {
    fun onStartHistoryTracing(session: ISession)

    fun onPlay(session: ISession)

    fun onPause(session: ISession)

    fun onStop(session: ISession)

    /**
     * Returning null adds nothing to the draft save.
     */
    fun onSaveDraft(session: ISession): ISaveDraftLogic?

    fun onInitVEAdapterConfig(session: ISession, config: VEAdapterConfig)

    fun onSetSurface(session: ISession, surface: Surface?, surfaceIndex: Int)

    fun onPreSetSurface(session: ISession, surface: Surface?, surfaceIndex: Int)
}
