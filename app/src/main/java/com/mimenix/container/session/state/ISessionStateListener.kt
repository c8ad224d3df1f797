/*
 * Declares the lifecycle callbacks a listener receives for an ISession, each naming the session it
 * concerns.
 */
package com.mimenix.container.session.state

import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.creator.CreateSessionConfig

interface ISessionStateListener {

    fun onSessionCreated(session: ISession)

    /**
     * The configuration event alone also carries the CreateSessionConfig.
     */
    fun onSessionConfigured(session: ISession, config: CreateSessionConfig)

    fun onSessionStart(session: ISession)

    fun onSessionPause(session: ISession)

    fun onSessionResume(session: ISession)

    fun onSessionStop(session: ISession)

    fun onSessionDestroy(session: ISession)

    fun onSessionReady(session: ISession)

    fun onSessionError(session: ISession)

    fun onSessionRelease(session: ISession)
}
