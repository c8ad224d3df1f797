/*
 * A session state listener with a key, used to drop duplicates, plus attach and detach callbacks.
 */
package com.mimenix.container.session.companion

import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.state.ISessionStateListener

/**
 * Session伴侣接口
 */
public interface ISessionCompanion : ISessionStateListener {

    fun getKey(): Any

    fun onAttach(session: ISession)

    fun onDetach(session: ISession)

}
