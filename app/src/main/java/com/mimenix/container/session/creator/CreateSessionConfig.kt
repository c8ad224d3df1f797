/*
 * Immutable settings for creating one session: the source to load, companions, action listeners,
 * an optional preload session, replacement creator and engine config, and sync-creation, draft
 * auto-save and session-type settings.
 */
package com.mimenix.container.session.creator

import com.mimenix.container.session.DraftType
import com.mimenix.container.session.SessionType
import com.mimenix.container.session.action.ISessionActionListener
import com.mimenix.container.session.companion.ISessionCompanion
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.VEAdapterConfig

/**
 * subType and draftType are private, so code outside this class can't read them.
 */
data class CreateSessionConfig(
    val source: ICreateSessionSource,
    val companionList: List<ISessionCompanion>,
    val actionListenerList: List<ISessionActionListener>,
    val preloadSession: ISession?,
    val replaceCreator: ISessionCreator?,
    val syncCreate: Boolean,
    val veConfig: VEAdapterConfig?,
    val saveDraftAuto: Boolean,
    val sessionType: SessionType,
    private val subType: String,
    private val draftType: DraftType?,
    val setupCompanionsBlock: ((ISessionCompanion) -> Unit)?
)
