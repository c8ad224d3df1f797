/*
 * Gives every ISessionStateListener callback an empty body, so a subclass overrides only the
 * session events it needs and inherits no-ops for the rest.
 */
package com.mimenix.container.session.state

import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.creator.CreateSessionConfig

abstract class AbsSessionStateListener : ISessionStateListener {

    override fun onSessionCreated(session: ISession) {}

    /**
     * The configured event is the only one that also hands over the CreateSessionConfig.
     */
    override fun onSessionConfigured(session: ISession, config: CreateSessionConfig) {}

    override fun onSessionStart(session: ISession) {}

    override fun onSessionPause(session: ISession) {}

    override fun onSessionResume(session: ISession) {}

    override fun onSessionStop(session: ISession) {}

    override fun onSessionDestroy(session: ISession) {}

    override fun onSessionReady(session: ISession) {}

    override fun onSessionError(session: ISession) {}

    override fun onSessionRelease(session: ISession) {}
}
