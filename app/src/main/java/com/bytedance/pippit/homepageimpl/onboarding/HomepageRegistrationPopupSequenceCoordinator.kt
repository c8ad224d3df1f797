/*
 * Holds at most one active delay that holds back a popup request while a registration onboarding
 * runs, and asks registered replay owners to show it once the delay is released. The onboarding
 * side calls startDelay, or startDelayIfRegistered when the launch context comes from a
 * registration success. The popup side calls checkDelayGate, which returns true while the delay
 * holds and marks that a request was held back. releaseDelay with the same session ends the delay
 * and calls the live owners only if a request was marked. Every call compares the stored account
 * id with a fresh snapshot and drops the delay on logout or account change; one lock guards all
 * state, while logging and owner callbacks run after it is released.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

internal class HomepageRegistrationPopupSequenceCoordinator internal constructor() {

    /**
     * Guards replayOwners and activeDelay; every read and write of either happens inside
     * synchronized(lock).
     */
    private val lock = Any()
    /**
     * Weak references, so registering does not keep an owner reachable; cleared entries are pruned
     * only in notifyReplayOwners.
     */
    private val replayOwners = mutableListOf<WeakReference<HomepageRegistrationPopupReplayOwner>>()

    // Delay started by the registration onboarding; null while no delay is active.
    private var activeDelay: ActiveDelay? = null

    /**
     * Owners are compared by identity, so registering the same object twice adds it once.
     */
    fun registerReplayOwner(owner: HomepageRegistrationPopupReplayOwner) {
        synchronized(lock) {
            if (replayOwners.none { it.get() === owner }) {
                replayOwners.add(WeakReference(owner))
            }
        }
    }

    /**
     * Returns false and changes nothing unless the resolved source equals
     * REGISTRATION_SUCCESS_SOURCE.
     */
    fun startDelayIfRegistered(
        context: HomepageLaunchContext,
        accountServiceProvider: () -> IAccountService? = DEFAULT_ACCOUNT_SERVICE_PROVIDER,
    ): Boolean {
        if (!isRegistrationSuccess(context)) {
            return false
        }
        return startDelay(resolveSessionId(context), accountServiceProvider)
    }

    fun startDelay(
        sessionId: String,
        accountServiceProvider: () -> IAccountService? = DEFAULT_ACCOUNT_SERVICE_PROVIDER,
    ): Boolean {
        // Trimming makes " s1 " and "s1" the same session; a blank id never starts a delay.
        val normalizedSessionId = sessionId.trim()
        if (normalizedSessionId.isEmpty()) {
            return false
        }
        // The account service is queried before taking the lock, so the provider call runs outside
        // it.
        val accountSnapshot = takeAccountSnapshot(accountServiceProvider)
        var changed = false
        synchronized(lock) {
            val current = activeDelay
            // An identical call keeps the existing record and its pending flag and returns false.
            // Example: active (s1, "100") and a call with s1 while the id is still "100" changes
            // nothing; a call with s2 replaces it and resets the pending flag to false.
            if (
                current == null ||
                current.sessionId != normalizedSessionId ||
                current.accountId != accountSnapshot.userId
            ) {
                activeDelay = ActiveDelay(
                    sessionId = normalizedSessionId,
                    accountId = accountSnapshot.userId,
                )
                changed = true
            }
        }
        if (changed) {
            logMessage("action=kmp_calendar_popup_delay status=start reason=registration_onboarding")
        }
        return changed
    }

    fun checkDelayGate(accountServiceProvider: () -> IAccountService?): Boolean {
        val accountSnapshot = takeAccountSnapshot(accountServiceProvider)
        val shouldDelay = synchronized(lock) {
            // With no active delay the gate is open and nothing is logged.
            val current = activeDelay ?: return@synchronized GateDecision.NotDelayed
            val invalidationReason = checkInvalidationReason(
                activeDelay = current,
                accountSnapshot = accountSnapshot,
            )
            // On an account mismatch the delay is dropped instead of holding the popup, so a
            // logout or account switch never leaves the popup blocked.
            if (invalidationReason != null) {
                activeDelay = null
                return@synchronized GateDecision.Cleared(
                    reason = invalidationReason,
                    hadPendingRequest = current.hasPendingOldUserCredits,
                )
            }
            // Records that a popup was held back, so a later release knows to request a replay.
            activeDelay = current.copy(hasPendingOldUserCredits = true)
            GateDecision.Delayed
        }
        // Decisions are computed under the lock and logged after it is released.
        return when (shouldDelay) {
            GateDecision.Delayed -> {
                logMessage(
                    "action=kmp_calendar_popup_delay status=pending " +
                        "reason=registration_onboarding_active",
                )
                true
            }

            is GateDecision.Cleared -> {
                logClear(shouldDelay.reason, shouldDelay.hadPendingRequest)
                false
            }

            GateDecision.NotDelayed -> false
        }
    }

    /**
     * The session id comes from resolveSessionId, so a fallback id only matches the one from
     * startDelayIfRegistered when the rawParams hash is the same.
     */
    fun releaseDelayIfRegistered(
        context: HomepageLaunchContext,
        reason: String,
        accountServiceProvider: () -> IAccountService? = DEFAULT_ACCOUNT_SERVICE_PROVIDER,
    ): Boolean {
        if (!isRegistrationSuccess(context)) {
            return false
        }
        return releaseDelay(
            sessionId = resolveSessionId(context),
            reason = reason,
            accountServiceProvider = accountServiceProvider,
        )
    }

    fun releaseDelay(
        sessionId: String,
        reason: String,
        accountServiceProvider: () -> IAccountService? = DEFAULT_ACCOUNT_SERVICE_PROVIDER,
    ): Boolean {
        val normalizedSessionId = sessionId.trim()
        if (normalizedSessionId.isEmpty()) {
            return false
        }
        val accountSnapshot = takeAccountSnapshot(accountServiceProvider)
        val releaseDecision = synchronized(lock) {
            val current = activeDelay
            // Only the matching session can end the delay; a release for another session leaves
            // the active one untouched.
            if (current == null || current.sessionId != normalizedSessionId) {
                return@synchronized ReleaseDecision.NotActive
            }
            val invalidationReason = checkInvalidationReason(
                activeDelay = current,
                accountSnapshot = accountSnapshot,
            )
            // Cleared on both paths, because an invalidated delay has ended too.
            activeDelay = null
            if (invalidationReason != null) {
                return@synchronized ReleaseDecision.Cleared(
                    reason = invalidationReason,
                    hadPendingRequest = current.hasPendingOldUserCredits,
                )
            }
            ReleaseDecision.Released(
                reason = reason,
                hadPendingRequest = current.hasPendingOldUserCredits,
            )
        }
        return when (releaseDecision) {
            is ReleaseDecision.Released -> {
                logMessage(
                    "action=kmp_calendar_popup_delay status=release " +
                        "reason=${releaseDecision.reason} " +
                        "has_pending_request=${releaseDecision.hadPendingRequest}",
                )
                // Owners are called only when checkDelayGate actually held a request; the Cleared
                // path never replays.
                if (releaseDecision.hadPendingRequest) {
                    notifyReplayOwners()
                }
                true
            }

            is ReleaseDecision.Cleared -> {
                logClear(releaseDecision.reason, releaseDecision.hadPendingRequest)
                // Returns true because the delay ended, even though no replay is requested.
                true
            }

            ReleaseDecision.NotActive -> false
        }
    }

    /**
     * Clears only on an account mismatch; a still-valid delay stays and the call returns false.
     */
    fun clearDelayIfChanged(
        accountServiceProvider: () -> IAccountService?,
    ): Boolean {
        val accountSnapshot = takeAccountSnapshot(accountServiceProvider)
        val clearDecision = synchronized(lock) {
            val current = activeDelay ?: return@synchronized ReleaseDecision.NotActive
            val invalidationReason = checkInvalidationReason(
                activeDelay = current,
                accountSnapshot = accountSnapshot,
            ) ?: return@synchronized ReleaseDecision.NotActive
            activeDelay = null
            ReleaseDecision.Cleared(
                reason = invalidationReason,
                hadPendingRequest = current.hasPendingOldUserCredits,
            )
        }
        if (clearDecision is ReleaseDecision.Cleared) {
            logClear(clearDecision.reason, clearDecision.hadPendingRequest)
            return true
        }
        return false
    }

    /**
     * Live owners are copied and dead references pruned under the lock, then each is called after
     * the lock is released; a throwing owner is logged and the rest are still called.
     */
    private fun notifyReplayOwners() {
        val owners = synchronized(lock) {
            buildList<HomepageRegistrationPopupReplayOwner> {
                replayOwners.forEach { reference ->
                    reference.get()?.let(::add)
                }
            }.also {
                replayOwners.removeAll { it.get() == null }
            }
        }
        owners.forEach { owner ->
            runCatching { owner.onRegistrationPopupReplayRequested() }
                .onFailure {
                    logError(
                        "replay old user credits after registration onboarding failed",
                        it,
                    )
                }
        }
    }

    private fun isRegistrationSuccess(context: HomepageLaunchContext): Boolean {
        return resolveOnboardingSource(context) == REGISTRATION_SUCCESS_SOURCE
    }

    /**
     * Takes the first present key in sourceKeys order, trimmed; a blank value falls back to
     * context.source.name.
     */
    private fun resolveOnboardingSource(context: HomepageLaunchContext): String {
        return findFirstValue(context.rawParams, sourceKeys)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: context.source.name
    }

    /**
     * With no session key and source name X, the result is "registration_context_X_" plus the
     * rawParams hash, so equal params give equal ids.
     */
    private fun resolveSessionId(context: HomepageLaunchContext): String {
        return findFirstValue(context.rawParams, sessionIdKeys)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: "registration_context_${context.source.name}_${context.rawParams.hashCode()}"
    }

    /**
     * Three outcomes: the provider returns null or throws, giving an unavailable snapshot; the
     * user is logged out, giving an available one with a blank id; or the user is logged in,
     * giving an id taken from updateTime.
     */
    private fun takeAccountSnapshot(
        accountServiceProvider: () -> IAccountService?,
    ): AccountSnapshot {
        val accountService = runCatching { accountServiceProvider.invoke() }.getOrNull()
            ?: return AccountSnapshot(
                isAvailable = false,
                isLoggedIn = false,
                userId = "",
            )
        val loggedIn = runCatching { accountService.isLoggedIn }.getOrDefault(false)
        if (!loggedIn) {
            return AccountSnapshot(
                isAvailable = true,
                isLoggedIn = false,
                userId = "",
            )
        }
        // A read failure counts as 0; any value not above zero leaves userId blank, e.g. 1700
        // gives "1700" and 0 gives "".
        val updateTime = runCatching { accountService.updateTime }.getOrDefault(0L)
        return AccountSnapshot(
            isAvailable = true,
            isLoggedIn = true,
            userId = if (updateTime > 0L) updateTime.toString() else "",
        )
    }

    private fun findFirstValue(
        map: Map<String, String>,
        keys: List<String>,
    ): String? {
        // Keys are tried in list order and the first present key wins even if its value is blank;
        // callers then use their fallback rather than trying later keys.
        keys.forEach { key ->
            map[key]?.let {
                return it
            }
        }
        return null
    }

    // Returns why the delay no longer fits the current account, or null while it still does.
    private fun checkInvalidationReason(
        activeDelay: ActiveDelay,
        accountSnapshot: AccountSnapshot,
    ): String? {
        // An unavailable service or a delay stored with a blank account id never invalidates, so
        // such a delay ends only through releaseDelay.
        if (
            !accountSnapshot.isAvailable ||
            activeDelay.accountId.isBlank()
        ) {
            return null
        }
        if (!accountSnapshot.isLoggedIn) {
            return "account_logged_out"
        }
        // A blank current id is not treated as a change; only two different non-blank ids are.
        if (
            accountSnapshot.userId.isNotBlank() &&
            accountSnapshot.userId != activeDelay.accountId
        ) {
            return "account_changed"
        }
        return null
    }

    private fun logMessage(message: String) {
        // Wrapped so a logging failure never interrupts a gate or release decision.
        runCatching { BLog.info(TAG, message) }
    }

    private fun logError(message: String, throwable: Throwable) {
        runCatching { BLog.logThrowableWithMessage(TAG, message, throwable) }
    }

    private fun logClear(reason: String, hadPendingRequest: Boolean) {
        logMessage(
            "action=kmp_calendar_popup_delay status=clear " +
                "reason=$reason has_pending_request=$hadPendingRequest",
        )
    }

    /**
     * hasPendingOldUserCredits is set only by checkDelayGate and is read to decide whether a
     * release asks for a replay.
     */
    private data class ActiveDelay(
        val sessionId: String,
        val accountId: String,
        val hasPendingOldUserCredits: Boolean = false,
    )

    private data class AccountSnapshot(
        val isAvailable: Boolean,
        val isLoggedIn: Boolean,
        val userId: String,
    )

    /**
     * Lets the locked block return a result that is logged after the lock is released.
     */
    private sealed class GateDecision {
        object NotDelayed : GateDecision()
        object Delayed : GateDecision()
        data class Cleared(
            val reason: String,
            val hadPendingRequest: Boolean,
        ) : GateDecision()
    }

    /**
     * Also used by clearDelayIfChanged, which only produces NotActive or Cleared.
     */
    private sealed class ReleaseDecision {
        object NotActive : ReleaseDecision()
        data class Released(
            val reason: String,
            val hadPendingRequest: Boolean,
        ) : ReleaseDecision()

        data class Cleared(
            val reason: String,
            val hadPendingRequest: Boolean,
        ) : ReleaseDecision()
    }

    companion object {
        /**
         * Shared instance; delay state is per instance, so callers must use the same object for
         * start, gate and release.
         */
        val instance = HomepageRegistrationPopupSequenceCoordinator()
        private const val TAG = "PippitHomepage"
        private const val REGISTRATION_SUCCESS_SOURCE = "native_homepage_registration_success"
        private val sourceKeys = listOf("onboarding_source", "onboardingSource", "source")
        private val sessionIdKeys = listOf(
            "onboarding_session_id",
            "onboardingSessionId",
            "session_id",
            "sessionId",
        )
        /**
         * Resolved through Broker on each invocation, so every snapshot reads the current account
         * service.
         */
        private val DEFAULT_ACCOUNT_SERVICE_PROVIDER: () -> IAccountService? = {
            Broker.getInstance().createAgent(IAccountService::class.java).get()
        }
    }
}
