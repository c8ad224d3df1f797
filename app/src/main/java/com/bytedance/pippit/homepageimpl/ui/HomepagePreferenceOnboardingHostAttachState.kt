package com.bytedance.pippit.homepageimpl.ui

/**
 * The one host of the runtime preference onboarding: which request and session it belongs to and
 * how far its attach or removal has gone. A removal asked for while attaching waits for the attach
 * to land and is then carried out.
 */
internal class HomepagePreferenceOnboardingHostAttachState {

    enum class Phase {
        ATTACHING,
        ATTACHED,
        REMOVING,
    }

    enum class AttachDecision {
        ENQUEUE,
        ALREADY_HANDLED,
        BLOCKED,
    }

    enum class AttachCommitDecision {
        KEEP,
        REMOVE,
        STALE,
    }

    enum class RemovalDecision {
        ENQUEUE,
        NO_HOST,
        WAIT_FOR_ATTACH,
        ALREADY_REMOVING,
    }

    enum class HostDestroyDecision {
        CLEARED,
        IGNORED,
    }

    private class Host(
        val requestId: Long,
        val sessionId: String,
        var phase: Phase,
        var removeAfterAttach: Boolean = false,
    )

    private var host: Host? = null

    private fun hostOf(requestId: Long, sessionId: String): Host? =
        host?.takeIf { it.requestId == requestId && it.sessionId == sessionId }

    fun phaseOf(requestId: Long, sessionId: String): Phase? = hostOf(requestId, sessionId)?.phase

    fun hasStaleHost(): Boolean = host != null

    fun clearStaleHost() {
        host = null
    }

    fun attachDecision(requestId: Long, sessionId: String): AttachDecision {
        val current = host
        return when {
            current == null -> {
                host = Host(requestId, sessionId, Phase.ATTACHING)
                AttachDecision.ENQUEUE
            }
            current.requestId == requestId && current.sessionId == sessionId -> AttachDecision.ALREADY_HANDLED
            else -> AttachDecision.BLOCKED
        }
    }

    fun rollbackAttach(requestId: Long, sessionId: String) {
        val current = hostOf(requestId, sessionId) ?: return
        if (current.phase != Phase.REMOVING) host = null
    }

    fun attachCommitDecision(requestId: Long, sessionId: String): AttachCommitDecision {
        val current = hostOf(requestId, sessionId) ?: return AttachCommitDecision.STALE
        if (current.phase != Phase.ATTACHING) return AttachCommitDecision.STALE
        if (current.removeAfterAttach) {
            current.phase = Phase.REMOVING
            return AttachCommitDecision.REMOVE
        }
        current.phase = Phase.ATTACHED
        return AttachCommitDecision.KEEP
    }

    fun removalDecision(requestId: Long, sessionId: String): RemovalDecision {
        val current = hostOf(requestId, sessionId) ?: return RemovalDecision.NO_HOST
        return when (current.phase) {
            Phase.ATTACHING -> {
                current.removeAfterAttach = true
                RemovalDecision.WAIT_FOR_ATTACH
            }
            Phase.ATTACHED -> {
                current.phase = Phase.REMOVING
                RemovalDecision.ENQUEUE
            }
            Phase.REMOVING -> RemovalDecision.ALREADY_REMOVING
        }
    }

    /** True once for a removal that was asked for; the host is then gone. */
    fun isRemovalRequested(requestId: Long, sessionId: String): Boolean {
        val current = hostOf(requestId, sessionId) ?: return false
        if (current.phase != Phase.REMOVING) return false
        host = null
        return true
    }

    fun hostDestroyDecision(sessionId: String): HostDestroyDecision {
        if (host?.sessionId != sessionId) return HostDestroyDecision.IGNORED
        host = null
        return HostDestroyDecision.CLEARED
    }
}
