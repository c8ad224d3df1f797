/*
 * Shares one AgentThread per thread, agent and canvas project among any number of owners, and
 * closes the thread when its last owner releases it. acquire either creates a session or reuses
 * the stored one, then records the caller as an owner; the release methods drop that owner and
 * close any session left with no owners. The methods that change sessions are synchronized on the
 * store, while getThread and refresh read the concurrent map without that lock. A separate pair of
 * maps keeps the latest session offset and user message per thread id, independent of session
 * lifetime.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowConfig
import com.bytedance.dreamina.settings.inputbox.UnifiedAgentHistoryWindowSettings
import com.bytedance.pippit.inputbox.commerce.createAgentThread
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.mimenix.config.obtainConfig
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shares agent threads between owners and closes a thread once its last
 * owner has released it.
 */
class AgentThreadSessionStore {
    /**
     * The nest agent's session wins; otherwise any agent's session with the same thread and
     * project is returned, or null when none is held.
     */
    fun getThread(threadId: String, projectId: Long? = null): AgentThread? {
        return sessions.findSession(threadId, projectId)?.thread
    }

    /**
     * The session is found by reference to the thread, so a thread that has already been released
     * throws IllegalStateException. The per-session mutex serialises concurrent refreshes of one
     * thread without holding the store's monitor while suspended.
     */
    suspend fun refresh(thread: AgentThread) {
        val session = sessions.values.firstOrNull {
            it.thread === thread
        } ?: error("Agent thread session is no longer available")
        session.refreshMutex.withLock {
            session.thread.refreshThread()
        }
    }

    /**
     * Returns just the thread and defaults the agent to the nest agent; calling the synchronized
     * acquire again is fine because JVM monitors are reentrant.
     */
    @Synchronized
    fun acquireThread(
        owner: Any,
        threadId: String,
        config: UnifiedAgentPageConfig,
        workspaceId: String,
        threadExtra: String,
        isNewThread: Boolean,
        agentName: String = "pippit_nest_agent",
    ): AgentThread = acquire(
        owner = owner,
        threadId = threadId,
        config = config,
        workspaceId = workspaceId,
        threadExtra = threadExtra,
        isNewThread = isNewThread,
        agentName = agentName,
    ).thread

    @Synchronized
    fun acquire(
        owner: Any,
        threadId: String,
        config: UnifiedAgentPageConfig,
        workspaceId: String,
        threadExtra: String,
        isNewThread: Boolean,
        agentName: String,
    ): AgentThreadAcquireResult {
        // The project id is part of the key, so thread "t1" opened in project 5 and in project 7
        // gives two separate sessions and threads.
        val key = AgentThreadSessionKey(
            threadId = threadId,
            agentName = agentName,
            projectId = config.canvasProject?.projectId,
        )
        val existingSession = sessions[key]
        val isNewSession: Boolean
        // The first acquire for a key builds the thread; a second acquire with the same key reuses
        // it and reports isNewSession as false.
        val session = if (existingSession == null) {
            isNewSession = true
            AgentThreadSession(
                thread = createAgentThread(
                    agentName = agentName,
                    threadId = threadId,
                    userInfo = PippitUserInfo(
                        userId = workspaceId,
                    ),
                    isNewThread = isNewThread,
                    entranceFrom = config.enterFrom,
                    agentDetailRequestCategory = null,
                    listener = null,
                    projectId = config.canvasProject?.projectId,
                    // Only the nest agent limits its history window, and only when the setting enables it.
                    initialRunLimit = if (
                        agentName == "pippit_nest_agent" &&
                        obtainConfig<UnifiedAgentHistoryWindowConfig>(UnifiedAgentHistoryWindowSettings::class).enable
                    ) 20 else null,
                ),
            )
        } else {
            isNewSession = false
            existingSession
        }
        // The session is stored only after it is built, and the store's monitor keeps two acquires
        // from creating it twice.
        if (isNewSession) {
            sessions[key] = session
        }
        // Owners form a set, so acquiring twice with the same owner counts once and a single
        // release removes it.
        session.owners += OwnerKey(owner)
        return AgentThreadAcquireResult(
            thread = session.thread,
            isNewSession = isNewSession,
        )
    }

    @Synchronized
    fun releaseOwnerForThread(owner: Any, threadId: String) {
        val owner = OwnerKey(owner)
        // Matches every agent and project for this thread id; filter copies the entries, so
        // removing from the map while iterating is allowed.
        val matchingEntries = sessions.entries.filter { (key, _) ->
            key.threadId == threadId
        }
        matchingEntries.forEach { (key, session) ->
            session.owners.remove(owner)
            if (session.owners.isEmpty()) {
                sessions.remove(key)
                session.thread.close()
            }
        }
    }

    @Synchronized
    fun releaseOwner(owner: Any) {
        val owner = OwnerKey(owner)
        // The list snapshot lets sessions be removed from the map during the loop.
        sessions.entries.toList().forEach { (key, session) ->
            session.owners.remove(owner)
            if (session.owners.isEmpty()) {
                sessions.remove(key)
                session.thread.close()
            }
        }
    }

    /**
     * A session is stored only after at least one owner has been added, so an empty owner set
     * means it has just been released.
     */
    private data class AgentThreadSession(
        val thread: AgentThread,
        val owners: MutableSet<OwnerKey> = linkedSetOf(),
        val refreshMutex: Mutex = Mutex(),
    )

    data class AgentThreadAcquireResult(
        val thread: AgentThread,
        val isNewSession: Boolean,
    )

    // Compares owners by identity, not by their own equals.
    private class OwnerKey(
        private val owner: Any,
    ) {
        /**
         * Identity equality keeps two owners that are equal by their own equals from merging into
         * one.
         */
        override fun equals(other: Any?): Boolean = other is OwnerKey && owner === other.owner
        override fun hashCode(): Int = System.identityHashCode(owner)
    }

    private val sessions = ConcurrentHashMap<AgentThreadSessionKey, AgentThreadSession>()

    // The latest session offset and user message sent on each page's thread, keyed by thread id.
    private val sessionOffsets = ConcurrentHashMap<String, String>()
    private val lastUserMessages = ConcurrentHashMap<String, String>()

    fun updateSessionOffset(sessionOwner: Any, config: UnifiedAgentPageConfig, sessionOffsetId: String) {
        // Pages with no thread id all write to one shared entry; the release methods never clear
        // these maps.
        sessionOffsets[config.threadId.orEmpty()] = sessionOffsetId
    }

    fun updateLastUserMessage(config: UnifiedAgentPageConfig, sessionOwner: Any, content: String) {
        lastUserMessages[config.threadId.orEmpty()] = content
    }

    /**
     * Returns null when no message has been recorded for the page's thread.
     */
    fun getLastUserMessage(config: UnifiedAgentPageConfig): String? = lastUserMessages[config.threadId.orEmpty()]

    private companion object
}
