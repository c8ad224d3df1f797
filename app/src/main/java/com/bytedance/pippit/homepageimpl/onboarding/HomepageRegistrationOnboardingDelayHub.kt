/*
 * Asks three collaborators the same question about a registration onboarding session, launch
 * context or release reason, and returns true when any of them claims it. The three are a callback
 * sequencer, a popup sequence coordinator and a KMP popup gate. Each query runs every collaborator
 * before combining the answers, so all of them can update their own state; the hub keeps none.
 * Context queries first derive a source key and a session key from the launch parameters. One
 * shared instance lives in the companion.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageRegistrationOnboardingAction
import com.bytedance.pippit.homepageapi.popup.HomepageRegistrationKmpPopupGate

internal class HomepageRegistrationOnboardingDelayHub(
    private val callbackSequencer: HomepageRegistrationOnboardingCallbackSequencer = HomepageRegistrationOnboardingCallbackSequencer.default(),
    private val popupSequenceCoordinator: HomepageRegistrationPopupSequenceCoordinator = HomepageRegistrationPopupSequenceCoordinator.instance,
    private val kmpPopupGate: HomepageRegistrationKmpPopupGate = HomepageRegistrationKmpPopupGate.default(),
) {

    /**
     * Returns true if any collaborator claims the session id. All three answers are stored before
     * the OR, so startDelay and the KMP gate still run when the sequencer already says true; a
     * single || chain would skip them.
     */
    fun shouldSkipForSession(
        sessionId: String,
        accountServiceProvider: () -> IAccountService? = defaultAccountServiceProvider,
    ): Boolean {
        val shouldHandleCallback = callbackSequencer.shouldHandleCallback(
            sessionId = sessionId,
            accountServiceProvider = accountServiceProvider,
        )
        val shouldHandlePopup = popupSequenceCoordinator.startDelay(
            sessionId = sessionId,
            accountServiceProvider = accountServiceProvider,
        )
        val shouldRequestKmpPopup = kmpPopupGate.shouldRequestPopup(sessionId)

        return shouldHandleCallback || shouldHandlePopup || shouldRequestKmpPopup
    }

    /**
     * Only the callback sequencer is consulted for actions.
     */
    fun isActionHandled(action: HomepageRegistrationOnboardingAction): Boolean {
        return callbackSequencer.isActionHandled(action)
    }

    /**
     * Consults only the coordinator's delay gate, and the account provider has no default here.
     */
    fun isPopupHandledForAccount(
        accountServiceProvider: () -> IAccountService?,
    ): Boolean {
        return popupSequenceCoordinator.checkDelayGate(accountServiceProvider)
    }

    /**
     * Reason-keyed form of shouldSkipForSession: it calls releaseDelay instead of startDelay,
     * forwards the reason to every party, and again runs all three.
     */
    fun shouldSkipForReason(
        sessionId: String,
        reason: String,
        accountServiceProvider: () -> IAccountService? = defaultAccountServiceProvider,
    ): Boolean {
        val shouldHandleCallback = callbackSequencer.shouldHandleCallback(
            sessionId = sessionId,
            reason = reason,
            accountServiceProvider = accountServiceProvider,
        )
        val shouldHandlePopup = popupSequenceCoordinator.releaseDelay(
            sessionId = sessionId,
            reason = reason,
            accountServiceProvider = accountServiceProvider,
        )
        val shouldRequestKmpPopup = kmpPopupGate.shouldRequestPopup(
            sessionId = sessionId,
            reason = reason,
        )

        return shouldHandleCallback || shouldHandlePopup || shouldRequestKmpPopup
    }

    /**
     * Exact match after trimming, so a source that differs only in letter case does not count.
     */
    private fun isNativeRegistrationSuccess(context: HomepageLaunchContext): Boolean {
        return resolveSourceKey(context) == "native_homepage_registration_success"
    }

    /**
     * Both the sequencer and the coordinator run, even when the first reports a change; the result
     * is true if either changed or the KMP releaseAll returned true.
     */
    fun isAccountChanged(accountServiceProvider: () -> IAccountService?): Boolean {
        val callbackChanged = callbackSequencer.isAccountChanged(accountServiceProvider)
        val popupChanged = popupSequenceCoordinator.clearDelayIfChanged(accountServiceProvider)
        // The KMP gate is only notified when one of the other parties reported a change.
        val kmpReleased = if (callbackChanged || popupChanged) {
            kmpPopupGate.releaseAll("account_changed")
        } else {
            false
        }

        return callbackChanged || popupChanged || kmpReleased
    }

    fun registerReplayOwner(owner: HomepageRegistrationPopupReplayOwner) {
        popupSequenceCoordinator.registerReplayOwner(owner)
    }

    /**
     * The sequencer and coordinator get the whole context, while the KMP gate gets only a derived
     * session key; callers must pass the provider.
     */
    fun shouldSkipForContext(
        context: HomepageLaunchContext,
        accountServiceProvider: () -> IAccountService?,
    ): Boolean {
        val shouldHandleCallback = callbackSequencer.shouldHandleCallback(
            context = context,
            accountServiceProvider = accountServiceProvider,
        )
        val shouldHandlePopup = popupSequenceCoordinator.startDelayIfRegistered(
            context = context,
            accountServiceProvider = accountServiceProvider,
        )
        // The && short-circuits: for any source other than native_homepage_registration_success,
        // the gate is not asked and no session key is resolved.
        val shouldRequestKmpPopup =
            isNativeRegistrationSuccess(context) && kmpPopupGate.shouldRequestPopup(resolveSessionKey(context))

        return shouldHandleCallback || shouldHandlePopup || shouldRequestKmpPopup
    }

    fun shouldSkipForContextReason(
        context: HomepageLaunchContext,
        reason: String,
        accountServiceProvider: () -> IAccountService? = defaultAccountServiceProvider,
    ): Boolean {
        val shouldHandleCallback = callbackSequencer.shouldHandleCallback(
            context = context,
            reason = reason,
            accountServiceProvider = accountServiceProvider,
        )
        val shouldHandlePopup = popupSequenceCoordinator.releaseDelayIfRegistered(
            context = context,
            reason = reason,
            accountServiceProvider = accountServiceProvider,
        )
        val shouldRequestKmpPopup =
            isNativeRegistrationSuccess(context) && kmpPopupGate.shouldRequestPopup(resolveSessionKey(context), reason)

        return shouldHandleCallback || shouldHandlePopup || shouldRequestKmpPopup
    }

    /**
     * Uses the first source key present in rawParams, trimmed; a blank value falls back to
     * context.source.name without trying later keys, so {onboarding_source: "  ", source: "x"}
     * resolves to the source name, not x.
     */
    private fun resolveSourceKey(context: HomepageLaunchContext): String {
        return findFirstValue(context.rawParams, sourceKeys)?.trim()?.takeIf(String::isNotEmpty)
            ?: context.source.name
    }

    /**
     * Without a usable session id, builds a key from the source name and the map's content-based
     * hashCode, so equal parameters and source give the same key.
     */
    private fun resolveSessionKey(context: HomepageLaunchContext): String {
        return findFirstValue(context.rawParams, sessionIdKeys)?.trim()?.takeIf(String::isNotEmpty)
            ?: "registration_context_${context.source.name}_${context.rawParams.hashCode()}"
    }

    /**
     * Returns the first non-null value in key order, which may be blank; returns null when no key
     * matches.
     */
    private fun findFirstValue(
        paramsMap: Map<String, String>,
        keys: List<String>,
    ): String? {
        return keys.firstNotNullOfOrNull(paramsMap::get)
    }

    companion object {

        /**
         * Keys are checked in this order, and earlier keys win.
         */
        private val sourceKeys = listOf(
            "onboarding_source",
            "onboardingSource",
            "source",
        )
        private val sessionIdKeys = listOf(
            "onboarding_session_id",
            "onboardingSessionId",
            "session_id",
            "sessionId",
        )

        /**
         * Applied only where callers omit the provider: the session, reason and context-reason
         * queries.
         */
        private val defaultAccountServiceProvider: () -> IAccountService? =
            HomepageRegistrationOnboardingDelayHubDefaultAccountServiceProvider

        /**
         * Built once when the companion initializes; getDefault, getInstance and shared all return
         * this object.
         */
        internal val defaultHub: HomepageRegistrationOnboardingDelayHub = HomepageRegistrationOnboardingDelayHub()

        fun getDefault(): HomepageRegistrationOnboardingDelayHub {
            return defaultHub
        }

        // The names other homepage classes reach the shared hub by.
        fun getInstance(): HomepageRegistrationOnboardingDelayHub = getDefault()

        fun shared(): HomepageRegistrationOnboardingDelayHub = getDefault()
    }
}
