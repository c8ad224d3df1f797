package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageRegistrationOnboardingAction
import com.mimenix.log.BLog

/**
 * Orders the callbacks that arrive while post-registration onboarding runs: a session starts when
 * onboarding is requested, actions handed in meanwhile are held in arrival order (a later action
 * with the same label replaces the earlier one), and they run once the session ends. A session
 * whose account logged out or changed is dropped together with its held actions.
 */
internal class HomepageRegistrationOnboardingCallbackSequencer internal constructor() {

    private val lock = Any()
    private var activeSession: ActiveSession? = null
    private val heldActions = LinkedHashMap<String, HomepageRegistrationOnboardingAction>()

    /** Starts holding callbacks for the session; true when a new session began. */
    fun shouldHandleCallback(
        sessionId: String,
        accountServiceProvider: () -> IAccountService? = DEFAULT_ACCOUNT_SERVICE_PROVIDER,
    ): Boolean {
        val normalizedSessionId = sessionId.trim()
        if (normalizedSessionId.isEmpty()) {
            return false
        }
        val accountId = takeAccountId(accountServiceProvider)
        val started = synchronized(lock) {
            val current = activeSession
            if (current != null && current.sessionId == normalizedSessionId && current.accountId == accountId) {
                return@synchronized false
            }
            activeSession = ActiveSession(normalizedSessionId, accountId)
            true
        }
        if (started) {
            logMessage("action=registration_callback_sequence status=start session=$normalizedSessionId")
        }
        return started
    }

    /** Ends the session and runs the held callbacks that may still run; true when the session was active. */
    fun shouldHandleCallback(
        sessionId: String,
        reason: String,
        accountServiceProvider: () -> IAccountService? = DEFAULT_ACCOUNT_SERVICE_PROVIDER,
    ): Boolean {
        val normalizedSessionId = sessionId.trim()
        val released = synchronized(lock) {
            val current = activeSession
            if (current == null || current.sessionId != normalizedSessionId) {
                return@synchronized null
            }
            activeSession = null
            heldActions.values.toList().also { heldActions.clear() }
        } ?: return false
        logMessage(
            "action=registration_callback_sequence status=release reason=$reason held=${released.size}",
        )
        runHeld(released)
        return true
    }

    fun shouldHandleCallback(
        context: HomepageLaunchContext,
        accountServiceProvider: () -> IAccountService? = DEFAULT_ACCOUNT_SERVICE_PROVIDER,
    ): Boolean {
        if (!isRegistrationSuccess(context)) {
            return false
        }
        return shouldHandleCallback(resolveSessionId(context), accountServiceProvider)
    }

    fun shouldHandleCallback(
        context: HomepageLaunchContext,
        reason: String,
        accountServiceProvider: () -> IAccountService? = DEFAULT_ACCOUNT_SERVICE_PROVIDER,
    ): Boolean {
        if (!isRegistrationSuccess(context)) {
            return false
        }
        return shouldHandleCallback(resolveSessionId(context), reason, accountServiceProvider)
    }

    /** Holds the action while a session is active; false means the caller runs it now. */
    fun isActionHandled(action: HomepageRegistrationOnboardingAction): Boolean {
        val held = synchronized(lock) {
            if (activeSession == null) {
                return@synchronized false
            }
            heldActions.remove(action.label)
            heldActions[action.label] = action
            true
        }
        if (held) {
            logMessage("action=registration_callback_sequence status=hold label=${action.label}")
        }
        return held
    }

    /** Drops the session and its held callbacks when its account logged out or changed. */
    fun isAccountChanged(accountServiceProvider: () -> IAccountService?): Boolean {
        val accountId = takeAccountId(accountServiceProvider)
        val dropped = synchronized(lock) {
            val current = activeSession ?: return@synchronized null
            if (current.accountId.isBlank() || current.accountId == accountId) {
                return@synchronized null
            }
            activeSession = null
            heldActions.size.also { heldActions.clear() }
        } ?: return false
        logMessage("action=registration_callback_sequence status=clear reason=account_changed held=$dropped")
        return true
    }

    private fun runHeld(actions: List<HomepageRegistrationOnboardingAction>) {
        // One failing action is logged and does not stop the others.
        actions.forEach { action ->
            if (!action.isCompleted) {
                return@forEach
            }
            runCatching { action.execute() }
                .onFailure { runCatching { BLog.logThrowableWithMessage(TAG, "run ${action.label} failed", it) } }
        }
    }

    private fun takeAccountId(accountServiceProvider: () -> IAccountService?): String {
        val accountService = runCatching { accountServiceProvider.invoke() }.getOrNull() ?: return ""
        if (!runCatching { accountService.isLoggedIn }.getOrDefault(false)) {
            return ""
        }
        return runCatching { accountService.userId }.getOrNull().orEmpty()
    }

    private fun isRegistrationSuccess(context: HomepageLaunchContext): Boolean {
        val source = sourceKeys.firstNotNullOfOrNull(context.rawParams::get)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: context.source.name
        return source == REGISTRATION_SUCCESS_SOURCE
    }

    private fun resolveSessionId(context: HomepageLaunchContext): String {
        return sessionIdKeys.firstNotNullOfOrNull(context.rawParams::get)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: "registration_context_${context.source.name}_${context.rawParams.hashCode()}"
    }

    private fun logMessage(message: String) {
        runCatching { BLog.info(TAG, message) }
    }

    private data class ActiveSession(
        val sessionId: String,
        val accountId: String,
    )

    companion object {
        private const val TAG = "PippitHomepage"
        private const val REGISTRATION_SUCCESS_SOURCE = "native_homepage_registration_success"
        private val sourceKeys = listOf("onboarding_source", "onboardingSource", "source")
        private val sessionIdKeys = listOf(
            "onboarding_session_id",
            "onboardingSessionId",
            "session_id",
            "sessionId",
        )
        private val DEFAULT_ACCOUNT_SERVICE_PROVIDER: () -> IAccountService? =
            HomepageRegistrationOnboardingCallbackSequencerDefaultAccountServiceProvider

        private val shared by lazy { HomepageRegistrationOnboardingCallbackSequencer() }

        fun default(): HomepageRegistrationOnboardingCallbackSequencer = shared
    }
}
