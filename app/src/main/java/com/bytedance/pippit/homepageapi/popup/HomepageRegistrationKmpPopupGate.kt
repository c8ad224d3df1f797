package com.bytedance.pippit.homepageapi.popup

import android.os.Handler

/**
 * Holds back KMP popups, deferred routes and dialogs while a post-registration onboarding session
 * is pending. When the last pending session ends (abandoned or released) the held actions run on
 * the main thread, in the order they were held.
 */
class HomepageRegistrationKmpPopupGate internal constructor(
    private val mainHandler: () -> Handler = RegistrationKmpMainHandler,
) {
    enum class ActionType(val logValue: String) {
        POPUP("popup"),
        ROUTE("route"),
        IDLE_TASK("idle_task"),
        DIALOG("dialog"),
    }

    private class HeldAction(val type: ActionType, val action: () -> Unit)

    private val lock = Any()
    private val pendingTokens = linkedSetOf<String>()
    private val heldActions = mutableListOf<HeldAction>()

    fun markRegistrationPending(token: String) {
        synchronized(lock) { pendingTokens += token }
    }

    /** The token's onboarding never started; once no session is pending the held actions run. */
    fun abandonRegistration(token: String, reason: String) {
        val released = synchronized(lock) {
            if (!pendingTokens.remove(token) || pendingTokens.isNotEmpty()) return
            takeHeld()
        }
        post(released)
    }

    /** True while the session is a pending registration, so its popup is requested through this gate. */
    fun shouldRequestPopup(sessionId: String, reason: String? = null): Boolean =
        synchronized(lock) { sessionId in pendingTokens }

    /** Ends every pending session and runs what was held; true when anything was pending or held. */
    fun releaseAll(reason: String): Boolean {
        val (hadPending, released) = synchronized(lock) {
            val had = pendingTokens.isNotEmpty() || heldActions.isNotEmpty()
            pendingTokens.clear()
            had to takeHeld()
        }
        post(released)
        return hadPending
    }

    fun requestPopup(action: () -> Unit): Boolean = hold(ActionType.POPUP, action)

    fun cancelCurrentPopup(reason: String) {
        synchronized(lock) { heldActions.removeAll { it.type == ActionType.POPUP } }
    }

    fun runWhenIdle(action: () -> Unit): Boolean = hold(ActionType.IDLE_TASK, action)

    fun deferUntilOnboardingTerminal(action: () -> Unit): Boolean = hold(ActionType.ROUTE, action)

    fun deferIfRegistrationActive(action: () -> Unit): Boolean = hold(ActionType.DIALOG, action)

    /** Holds the action when a registration is pending; false means the caller runs it now. */
    private fun hold(type: ActionType, action: () -> Unit): Boolean = synchronized(lock) {
        if (pendingTokens.isEmpty()) {
            false
        } else {
            heldActions += HeldAction(type, action)
            true
        }
    }

    private fun takeHeld(): List<HeldAction> = heldActions.toList().also { heldActions.clear() }

    private fun post(actions: List<HeldAction>) {
        if (actions.isEmpty()) return
        val handler = mainHandler()
        actions.forEach { held -> handler.post { held.action() } }
    }

    companion object {
        private val shared by lazy { HomepageRegistrationKmpPopupGate() }

        @JvmStatic
        fun getInstance(): HomepageRegistrationKmpPopupGate = shared

        @JvmStatic
        fun instance(): HomepageRegistrationKmpPopupGate = shared

        @JvmStatic
        fun getOrCreate(): HomepageRegistrationKmpPopupGate = shared

        @JvmStatic
        fun default(): HomepageRegistrationKmpPopupGate = shared
    }
}
