/*
 * Binds a session to a callback so the callback can run as a no-argument function.
 */
package com.mimenix.container.session

import com.mimenix.container.session.core.ISession

internal class RequireCallback(
    private val callback: (ISession) -> Unit,
    private val session: CommonSession
) : () -> Unit {
    override fun invoke() {
        callback.invoke(session)
    }
}
