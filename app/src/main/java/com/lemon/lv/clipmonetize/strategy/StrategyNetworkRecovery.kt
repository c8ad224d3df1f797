/*
 * Watches connectivity through KMPNetwork and runs the recover callback on the IO dispatcher after
 * each change from unavailable to available. start launches a single long-lived coroutine that
 * registers an observer; its callbacks signal a conflated channel that the coroutine drains,
 * calling recover for each signal. While that job is active, later start calls return it
 * unchanged. Cancelling the job unregisters the observer.
 */
package com.lemon.lv.clipmonetize.strategy

import com.lemon.lv.clipmonetize.platform.INetworkObserver
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPNetwork
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

/**
 * Observes network availability and invokes [recover] each time the network
 * becomes available again after having been unavailable.
 */
class StrategyNetworkRecovery(
    private val recover: suspend () -> Unit,
) {
    /**
     * The SupervisorJob keeps one failed observation job from cancelling the scope, and the
     * handler logs that failure instead of rethrowing it.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            KMPLog.debug(TAG, "strategyNetworkRecovery observation failed: ${throwable.message}")
        }
    )
    private var job: Job? = null

    suspend fun start(): Job = withContext(Dispatchers.IO) {
        val existingJob = job
        if (existingJob != null && existingJob.isActive) {
            return@withContext existingJob
        }

        // UNDISPATCHED runs the body on the calling thread until the first channel receive
        // suspends, so the observer is already registered when start returns.
        val newJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // A conflated channel keeps at most one pending signal, so several recoveries during a
            // slow recover call lead to one more call, and trySend never fails for lack of room.
            val recoveryChannel = Channel<Unit>(Channel.CONFLATED)
            var initialized = false
            // Seeded from the current state: if connected at start, a first callback with true
            // gives becameAvailable false; if disconnected, it triggers recover.
            var previouslyAvailable = KMPNetwork.isConnected()
            val networkObserver = object : INetworkObserver() {
                override fun onNetworkChanged(isAvailable: Boolean) {
                    // Handled inline under a lock, so callbacks update the state one at a time and
                    // in the order they arrive.
                    synchronized(this) {
                        // The first callback is always logged; later ones only when the state
                        // flips.
                        if (!initialized || previouslyAvailable != isAvailable) {
                            KMPLog.warning(
                                TAG,
                                "strategyNetworkRecovery state: initial=${!initialized}, previous=$previouslyAvailable, available=$isAvailable",
                            )
                        }
                        initialized = true
                        val becameAvailable = !previouslyAvailable && isAvailable
                        previouslyAvailable = isAvailable
                        if (becameAvailable) {
                            recoveryChannel.trySend(Unit)
                        }
                    }
                }
            }

            try {
                KMPLog.warning(TAG, "strategyNetworkRecovery register: available=$previouslyAvailable")
                KMPNetwork.addObserver(networkObserver)
                // The channel is closed only in finally, so this loop ends through cancellation or
                // failure.
                for (recovered in recoveryChannel) {
                    try {
                        recover()
                    } catch (throwable: CancellationException) {
                        throw throwable
                    } catch (throwable: Exception) {
                        KMPLog.debug(TAG, "strategyNetworkRecovery exception: ${throwable.message}")
                    }
                }
            } finally {
                // After close, a late callback's trySend returns a failed result without throwing.
                recoveryChannel.close()
                KMPNetwork.removeObserver(networkObserver)
                KMPLog.warning(TAG, "strategyNetworkRecovery unregistered")
            }
        }

        job = newJob
        newJob
    }

    private companion object {
        private const val TAG = "Commerce.Strategy."
    }
}
