/*
 * Holds back input-box work while initial attachments from the library are still pending.
 * beginRequest records a Pending, and resolve launches a coroutine that waits for an event
 * collector and for Pending.complete, rechecks scene, snapshot and catalog, then runs prepare
 * under a timeout. While that runs, handleIntent uses the same state to refuse or interrupt user
 * intents. pending, ready, job and cancelCallback are shared across these calls, and identity
 * checks on pending let a newer request supersede an older one.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.repository.AvailableModelListStore
import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class InputBoxLibraryInitialAttachments(
    private val scope: CoroutineScope,
) {
    /**
     * Compared by identity so a coroutine for an older request can tell it has been replaced.
     */
    private var pending: Pending? = null
    /**
     * Completed when a collector starts on the event flow; resolve waits on it. Replaced with a
     * fresh deferred on flow failure, so later requests wait for the next collection.
     */
    private var ready = CompletableDeferred<Unit>()
    private var job: Job? = null
    private var cancelCallback: (() -> Unit)? = null

    fun observeEvents(events: SharedFlow<InputBoxEvent>): Flow<InputBoxEvent> {
        return events
            .onStart {
                ready.complete(Unit)
            }
            .catch {
                job?.cancel()
                cancelCallback?.invoke()
                pending = null
                ready = CompletableDeferred()
            }
    }

    fun hasAvailableModels(scene: String): Boolean {
        return AvailableModelListStore.loadConfig(scene) != null
    }

    fun beginRequest(
        intent: InputBoxIntent.Initialize,
        cancel: () -> Unit,
    ): Pending? {
        // Tears down the previous request's coroutine and callback first, so only one request is
        // live at a time.
        job?.cancel()
        cancelCallback?.invoke()
        cancelCallback = cancel
        // Only library intents with at least one attachment wait; otherwise pending becomes null
        // and handleIntent returns false from then on.
        val request = if (intent.options.fromLibrary && intent.attachments.isNotEmpty()) {
            Pending(intent)
        } else {
            null
        }
        pending = request
        return request
    }

    // Returns true only when the intent is consumed while attachments are still pending.
    fun handleIntent(
        intent: InputBoxIntent,
        fail: (String) -> Unit,
    ): Boolean {
        val pendingAttachments = pending ?: return false
        // A scene change since beginRequest makes the request stale, so it is cancelled and the
        // intent passes through.
        if (pendingAttachments.scene != buildDebugInfo()) {
            job?.cancel()
            cancelCallback?.invoke()
            pending = null
            return false
        }
        when (intent) {
            is InputBoxIntent.Confirm -> {
                fail(getString(R.string.inputbox_library_attachment_init_pending_toast))
                return true
            }

            is InputBoxIntent.SelectModel,
            is InputBoxIntent.ConfirmModelSwitch,
            is InputBoxIntent.SelectGenerationMode,
            is InputBoxIntent.ToggleSmartAuto,
            is InputBoxIntent.SelectAudioParameter,
            is InputBoxIntent.AddAttachments,
            is InputBoxIntent.AddLocalFiles,
            is InputBoxIntent.FillData,
            -> {
                // These intents change the input, so the attachment work is abandoned and reported
                // as interrupted, yet the intent still proceeds.
                job?.cancel()
                cancelCallback?.invoke()
                pending = null
                fail(getString(R.string.inputbox_library_attachment_init_interrupted))
                return false
            }

            else -> return false
        }
    }

    fun resolve(
        request: Pending,
        snapshot: () -> Any?,
        catalogAvailable: () -> Boolean,
        prepare: (() -> Unit) -> Unit,
        fail: (String) -> Unit,
    ) {
        val scene = request.scene
        // Compared with equals after waiting to detect that the input changed meanwhile.
        val snap = snapshot()
        job = scope.launch {
            try {
                // One 30-second budget covers both the collector start and Pending.complete.
                withTimeout(30_000L) {
                    ready.await()
                    request.done.await()
                }
                // A newer request replaced this one, so shared state is left alone.
                if (pending !== request) return@launch
                if (scene != buildDebugInfo()) {
                    pending = null
                    cancelCallback?.invoke()
                    return@launch
                }
                if (snap != snapshot()) {
                    pending = null
                    fail(getString(R.string.inputbox_library_attachment_init_interrupted))
                    return@launch
                }
                if (!catalogAvailable()) {
                    pending = null
                    fail(getString(R.string.inputbox_library_model_config_timeout_error))
                    return@launch
                }
                val complete = CompletableDeferred<Unit>()
                prepare {
                    if (pending === request) {
                        pending = null
                    }
                    complete.complete(Unit)
                }
                // A separate 30-second budget for prepare to call back.
                withTimeout(30_000L) {
                    complete.await()
                }
                // If prepare's callback already cleared pending, cancelCallback is not invoked
                // here.
                if (pending === request) {
                    pending = null
                    cancelCallback?.invoke()
                }
            } catch (_: TimeoutCancellationException) {
                if (pending !== request) return@launch
                pending = null
                cancelCallback?.invoke()
                // A timeout before any collector started, or after a scene change, ends without a
                // message.
                if (ready.isCompleted && scene == buildDebugInfo()) {
                    fail(getString(R.string.inputbox_library_model_config_timeout_error))
                }
            } catch (error: CancellationException) {
                // Cancellations such as job.cancel from beginRequest are rethrown so coroutine
                // cancellation propagates.
                if (pending === request) {
                    pending = null
                    cancelCallback?.invoke()
                }
                throw error
            } catch (_: Exception) {
                if (pending === request && ready.isCompleted && scene == buildDebugInfo()) {
                    fail(getString(R.string.inputbox_library_model_config_timeout_error))
                }
                if (pending === request) {
                    pending = null
                    cancelCallback?.invoke()
                }
            } catch (error: Throwable) {
                if (pending === request) {
                    pending = null
                    cancelCallback?.invoke()
                }
                throw error
            }
        }
    }

    internal class Pending(
        private val intent: InputBoxIntent.Initialize,
    ) {
        val scene = buildDebugInfo()
        val done = CompletableDeferred<Unit>()

        /**
         * Releases the wait in resolve; further calls have no effect, since a CompletableDeferred
         * completes only once.
         */
        fun complete() {
            done.complete(Unit)
        }
    }
}
