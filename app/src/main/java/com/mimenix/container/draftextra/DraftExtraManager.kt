/*
 * Keeps extra values in a concurrent map keyed by draft id, and drops a session's entry on
 * request.
 */
package com.mimenix.container.draftextra

import com.mimenix.container.session.core.ISession
import java.util.concurrent.ConcurrentHashMap

object DraftExtraManager {

    private val draftExtras = ConcurrentHashMap<String, Any>()

    fun removeExtrasFor(session: ISession) {
        // A session with no draft returns early and leaves the map as it is.
        val id = session.draft?.id ?: return
        draftExtras.remove(id)
    }

}
