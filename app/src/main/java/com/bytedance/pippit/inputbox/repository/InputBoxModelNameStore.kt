/*
 * Caches per-scene maps from model key to display name and publishes them as an immutable Snapshot
 * through a StateFlow. Each snapshot carries a random scope token, and reset swaps in a fresh
 * token with empty maps. getSnapshot registers the account listener on its first call and resets
 * when the account value changes, and updateModelNames merges config entries under the same lock.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.context.SPIService
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object InputBoxModelNameStore {
    data class Snapshot(
        val scope: String,
        val namesByScene: Map<String, Map<String, String>>
    )

    /**
     * All state changes here happen while holding this monitor. It is reentrant, so
     * updateModelNames can call getSnapshot while it already holds the lock.
     */
    @JvmField
    val lock = Any()
    private val latestTimestampByScene = LinkedHashMap<String, Long>()
    private val accountService: IAccountService by lazy {
        SPIService.run {
            Broker.b.a().a(IAccountService::class.java).e() as IAccountService
        }
    }
    private val snapshotFlow = MutableStateFlow(Snapshot(scope = UUID.randomUUID().toString(), namesByScene = emptyMap()))
    private var lastAccountId: Long? = null
    private var accountListenerRegistered = false

    val snapshotState: StateFlow<Snapshot>
        get() = snapshotFlow

    /** The signed-in account the cached names belong to. */
    fun currentUser(): IAccountService = accountService

    /**
     * While logged in this is the account's updateTime, and it is 0 when logged out, so logging
     * out also counts as a change.
     */
    private val currentAccountId: Long
        get() = if (accountService.isLoggedIn) accountService.updateTime else 0L

    fun reset() {
        lastAccountId = currentAccountId
        latestTimestampByScene.clear()
        snapshotFlow.value = Snapshot(scope = UUID.randomUUID().toString(), namesByScene = emptyMap())
    }

    fun getSnapshot(): Snapshot = synchronized(lock) {
        if (!accountListenerRegistered) {
            accountListenerRegistered = true
            accountService.addAccountUpdateListener(accountListener)
        }
        val accountId = currentAccountId
        val lastId = lastAccountId
        // A different account invalidates all cached names.
        if (lastId != accountId) {
            reset()
        }
        snapshotFlow.value
    }

    fun updateModelNames(
        scene: String,
        scope: String,
        timestamp: Long,
        config: AvailableModelEntryConfig
    ) {
        synchronized(lock) {
            val current = getSnapshot()
            // A scope captured before a reset no longer matches the current one, so results that
            // belong to that earlier cache are dropped.
            if (scope != current.scope) {
                return
            }
            // Ignore results older than the last applied one for this scene.
            val latest = latestTimestampByScene[scene] ?: 0L
            // Equal timestamps are still applied: if the latest is 100, a result at 100 is merged
            // and a result at 99 is skipped.
            if (timestamp < latest) {
                return
            }
            latestTimestampByScene[scene] = timestamp
            val entries = (config.models + listOfNotNull(config.smartAutoModelSetting) + config.smartAutoByKind?.byKind?.values.orEmpty())
            val names = entries
                .mapNotNull { entry ->
                    val key = entry.key.orEmpty().trim().lowercase(Locale.ROOT)
                    val name = entry.name.orEmpty().trim()
                    // Keys are trimmed and lowercased, and blank keys or names are skipped. On a
                    // duplicate key, toMap keeps the last entry, so a by-kind name overrides a
                    // model with the same key.
                    if (key.isEmpty() || name.isEmpty()) null else key to name
                }
                .toMap()
            // Names from earlier results that this config omits are kept. A new snapshot is
            // assigned only when the scene's map actually changed.
            val merged = LinkedHashMap(current.namesByScene[scene] ?: emptyMap()).apply { putAll(names) }
            if (merged != current.namesByScene[scene]) {
                val mergedNames = LinkedHashMap(current.namesByScene).apply { put(scene, merged) }
                snapshotFlow.value = current.copy(namesByScene = mergedNames)
            }
        }
    }

    /**
     * Every token update resets the cache under the lock, which invalidates the current scope.
     */
    private val accountListener = object : AccountUpdateListener {
        override fun onTokenUpdated(ucEnterFrom: String) {
            synchronized(lock) {
                reset()
            }
        }
    }
}
