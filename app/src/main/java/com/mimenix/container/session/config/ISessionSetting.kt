/*
 * Declares the contract for a session-settings service: queries on session state and flags,
 * attaching and detaching ISession objects, binding a Draft, and writing string and long values by
 * key. Callers reach the implementation through Broker, as updateSessionSetting in
 * ISessionSettingKt does.
 */
package com.mimenix.container.session.config

import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.ISessionScene
import com.mimenix.draft.proto.CopyResPathMapInfo
import com.mimenix.middlebridge.swig.Draft

interface ISessionSetting {
    fun isDebugMode(): Boolean

    fun getSessionCount(): Int

    fun getSessionScene(): ISessionScene

    fun getSceneCode(): Int

    fun isSessionEnabled(): Boolean

    fun attachSession(session: ISession)

    fun detachSession(session: ISession)

    fun getSessionFlag(session: ISession): Boolean?

    fun clearSession()

    fun getCopyResPathMap(session: ISession): CopyResPathMapInfo?

    fun isSessionActive(): Boolean

    fun isSessionLocked(): Boolean

    fun isSessionPaused(): Boolean

    fun setDraft(draft: Draft?)

    fun getSessionKey(): String

    fun getSessionDuration(): Long

    fun isDraftSaved(): Boolean

    fun isSessionValid(): Boolean

    fun canEnterSession(session: ISession): Boolean

    fun isRecoverable(): Boolean

    fun isSaveEnabled(): Boolean

    fun isCacheEnabled(): Boolean

    /**
     * updateSessionSetting forwards its tag and text here unchanged.
     */
    fun putString(key: String, value: String)

    fun putLong(key: String, value: Long)

    fun resetSession()
}
