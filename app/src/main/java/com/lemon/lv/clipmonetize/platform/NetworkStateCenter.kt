/*
 * Tracks network observers and the last known connectivity state, and gives that state to each new
 * observer. Adding and removing run as launched coroutines under a mutex, so they finish
 * asynchronously and in no guaranteed order relative to the caller.
 */
package com.lemon.lv.clipmonetize.platform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object NetworkStateCenter {
    /**
     * Null means the state is unknown, and new observers then get no initial callback.
     */
    var lastNetworkState: Boolean? = null
    val observers = mutableListOf<INetworkObserver>()
    private val observersMutex = Mutex()
    private val scopeLazy: Lazy<CoroutineScope> = lazy { createScope() }

    private fun getScope(): CoroutineScope = scopeLazy.value

    private fun createScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    fun addObserver(observer: INetworkObserver) {
        getScope().launch {
            observersMutex.withLock {
                // Matches by identity, and adding the same instance again also skips the initial
                // callback.
                if (observers.any { it === observer }) return@launch
                observers.add(observer)
            }
            val lastState = lastNetworkState
            if (lastState != null) {
                notifyObserver(observer, lastState)
            }
        }
    }

    fun removeObserver(observer: INetworkObserver) {
        getScope().launch {
            observersMutex.withLock { observers.removeAll { it === observer } }
        }
    }

    fun notifyObserver(observer: INetworkObserver, isConnected: Boolean) {
        try {
            observer.onNetworkChanged(isConnected)
        } catch (e: Exception) {
            KMPLog.debug("KMPNetwork", "Network observer failed: ${e.message}")
        }
    }
}
