/*
 * Each call builds a new SessionScope on Dispatchers.Default; its SupervisorJob keeps one failed
 * child from cancelling the others.
 */
package com.mimenix.container.session

import com.mimenix.container.session.core.SessionScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object SessionScopeFactory: () -> SessionScope {
    override fun invoke(): SessionScope {
        return SessionScope(Dispatchers.Default + SupervisorJob())
    }
}
