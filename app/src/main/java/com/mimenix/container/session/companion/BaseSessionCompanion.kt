/*
 * Default session companion: holds the attached session in a volatile field, set in onAttach and
 * cleared in onDetach, uses its runtime class as key, and leaves the other lifecycle hooks empty.
 */
package com.mimenix.container.session.companion

import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.creator.CreateSessionConfig

/**
 * 1. 使用这个对象订阅Session的生命周期
 * 2. 在onAttach可以拿到session，onDetach之后拿到的session必须为空
 * */
abstract class BaseSessionCompanion : ISessionCompanion {

    // Companion的生命周期和Session绑定
    @Volatile
    private var session: ISession? = null

    companion object {
        const val COMPANION_VERSION = 8
    }

    /**
     * Taken from the runtime class, so all instances of one subclass report the same key, while
     * different subclasses report different keys.
     */
    private val companionClass: Any = this::class.java

    override fun getKey(): Any {
        return companionClass
    }

    override fun onAttach(session: ISession) {
        this.session = session
    }

    override fun onDetach(session: ISession) {
        this.session = null
    }

    /**
     * The hooks below do nothing unless a subclass overrides them.
     */
    override fun onSessionCreated(session: ISession) {}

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
