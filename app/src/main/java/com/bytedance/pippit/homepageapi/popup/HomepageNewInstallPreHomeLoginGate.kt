package com.bytedance.pippit.homepageapi.popup

import android.os.Handler

/**
 * While a new install's pre-home login session is open, dialogs that need a logged-in user are
 * held and replayed on the main thread once the last session finishes.
 */
class HomepageNewInstallPreHomeLoginGate internal constructor(
    private val mainHandler: () -> Handler = NewInstallMainHandler,
) {
    enum class TerminalReason {
        LOGIN_SUCCESS,
        LOGIN_CLOSE_OR_CANCEL,
        HOST_DESTROYED,
    }

    private val lock = Any()
    private val pendingSessions = linkedSetOf<String>()
    private val replays = mutableListOf<() -> Unit>()

    fun beginSession(sessionId: String) {
        synchronized(lock) { pendingSessions += sessionId }
    }

    fun isSessionPending(sessionId: String): Boolean = synchronized(lock) { sessionId in pendingSessions }

    fun finishSession(sessionId: String, reason: TerminalReason) {
        val released = synchronized(lock) {
            if (!pendingSessions.remove(sessionId) || pendingSessions.isNotEmpty()) return
            replays.toList().also { replays.clear() }
        }
        if (released.isEmpty()) return
        val handler = mainHandler()
        released.forEach { replay -> handler.post { replay() } }
    }

    /** Holds replay while a logged-out user is in a pre-home login session; false means show now. */
    fun deferIfNewInstallPreHome(isLoggedIn: Boolean, replay: () -> Unit): Boolean {
        if (isLoggedIn) return false
        return synchronized(lock) {
            if (pendingSessions.isEmpty()) {
                false
            } else {
                replays += replay
                true
            }
        }
    }

    /** A logout ends the open sessions; what they held is dropped, not replayed. */
    fun onLoginStatusChanged(reason: String) {
        synchronized(lock) {
            pendingSessions.clear()
            replays.clear()
        }
    }

    companion object {
        private val shared by lazy { HomepageNewInstallPreHomeLoginGate() }

        @JvmStatic
        fun instance(): HomepageNewInstallPreHomeLoginGate = shared

        @JvmStatic
        fun getOrCreate(): HomepageNewInstallPreHomeLoginGate = shared
    }
}
