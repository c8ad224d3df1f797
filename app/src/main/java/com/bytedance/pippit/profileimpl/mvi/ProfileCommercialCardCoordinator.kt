/*
 * Turns a provider's observed card states and one-off refreshes for the synced account into calls
 * to onStateChanged. Sync intents set the account and login flag, and a sync that arrives while
 * disabled is held until enable(). A request version, bumped on each account change, reset or
 * disable, lets refresh coroutines drop results that were superseded.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileCommercialCardCoordinator(
    private val scope: CoroutineScope,
    private val stateProvider: ProfileCommercialCardStateProvider,
    private var onStateChanged: (ProfileCommercialCardState) -> Unit
) {
    private var enabled = false
    private var enableJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * Only the latest sync received while disabled is kept, and enable() consumes it.
     */
    private var pendingSyncState: ProfileIntent.SyncCommercialState? = null
    /**
     * Each refresh captures this value, so a refresh started at 3 whose result arrives after an
     * account switch bumped it to 4 is discarded.
     */
    private var requestVersion: Int = 0
    private var accountId: String? = null
    private var syncEnabled = false
    private var hasVisibleState = false
    /**
     * Set by a logged-in identity change or reset and cleared when a refresh answers or a cached
     * Visible state is found; observed states are dropped meanwhile.
     */
    private var resolving = false

    /** Starts observing provider states and applies a sync intent received while disabled. */
    fun enable() {
        if (enabled) return
        enabled = true
        enableJob = scope.launch {
            stateProvider.observe().collect { state ->
                if (accountId != null && syncEnabled && resolving) {
                    return@collect
                }
                if (accountId != null && syncEnabled) {
                    publishState(state)
                }
            }
        }
        // The held sync is applied after the collector starts, so it follows the same rules as a
        // live intent.
        pendingSyncState?.let { sync ->
            pendingSyncState = null
            applySyncState(sync)
        }
    }

    fun disable() {
        if (!enabled) return
        enabled = false
        // Makes any refresh still in flight discard its result instead of publishing after
        // disable.
        requestVersion += 1
        enableJob?.cancel()
        enableJob = null
        refreshJob?.cancel()
        refreshJob = null
        accountId = null
        hasVisibleState = false
        onStateChanged(ProfileCommercialCardState.Unavailable)
    }

    /**
     * Returns true for both commercial intents even when nothing happens; a refresh while disabled
     * is dropped rather than queued.
     */
    fun handleIntent(intent: ProfileIntent): Boolean {
        when (intent) {
            is ProfileIntent.SyncCommercialState -> {
                if (enabled) {
                    applySyncState(intent)
                } else {
                    pendingSyncState = intent
                }
            }

            ProfileIntent.RefreshCommercialState -> {
                if (enabled) {
                    refreshForCurrentAccount()
                }
            }

            else -> return false
        }
        return true
    }

    private fun applySyncState(intent: ProfileIntent.SyncCommercialState) {
        // A null account counts as changed, so the first sync after construction or disable always
        // resets state.
        val identityChanged = accountId != intent.accountKey
        if (identityChanged || intent.resetPrevious) {
            requestVersion += 1
            refreshJob?.cancel()
            accountId = intent.accountKey
            syncEnabled = intent.login
            hasVisibleState = false
            resolving = intent.login
            onStateChanged(
                if (intent.login) {
                    ProfileCommercialCardState.Resolving
                } else {
                    ProfileCommercialCardState.Unavailable
                }
            )
        } else {
            syncEnabled = intent.login
        }
        if (!intent.login) return
        // For a repeat sync of the same account, a cached Visible state is shown at once while the
        // refresh still runs; a failed read falls back to Resolving, which publishes nothing.
        if (!identityChanged && !intent.resetPrevious) {
            val cachedState = runCatching {
                stateProvider.currentState()
            }.onFailure { throwable ->
                BLog.logThrowableWithMessage(
                    TAG, "read cached personal vip failed", throwable
                )
            }.getOrElse {
                ProfileCommercialCardState.Resolving
            }
            if (cachedState is ProfileCommercialCardState.Visible) {
                resolving = false
                publishState(cachedState)
            }
        }
        refreshForCurrentAccount()
    }

    private fun refreshForCurrentAccount() {
        if (!syncEnabled || accountId == null) return
        val version = requestVersion
        refreshJob?.cancel()
        refreshJob = scope.launch {
            try {
                val state = stateProvider.refresh()
                // Ignore results of a request superseded by a newer sync or disable.
                if (version != requestVersion) return@launch
                resolving = false
                if (state != null) {
                    publishState(state)
                } else if (!hasVisibleState) {
                    onStateChanged(ProfileCommercialCardState.Unavailable)
                }
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Throwable) {
                if (version != requestVersion) return@launch
                resolving = false
                BLog.logThrowableWithMessage(TAG, "refresh personal vip failed", throwable)
                if (!hasVisibleState) {
                    onStateChanged(ProfileCommercialCardState.Unavailable)
                }
            }
        }
    }

    /**
     * Marking a Visible state keeps later empty or failed refreshes from hiding it.
     */
    private fun publishState(state: ProfileCommercialCardState) {
        if (state is ProfileCommercialCardState.Visible) {
            hasVisibleState = true
        }
        onStateChanged(state)
    }

    private companion object {
        const val TAG = "ProfileCommercialCard"
    }
}
