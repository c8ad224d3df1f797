/*
 * Callbacks a container sends its components on create, session attach, session detach and
 * destroy.
 */
package com.mimenix.container

import com.mimenix.container.session.core.ISession

interface ContainerLifecycle {
    fun onCreate(container: EditContainer)
    fun onSessionAttach(session: ISession)
    fun onSessionDetach(session: ISession) = Unit
    fun onDestroy(container: EditContainer)
}
