/*
 * Collects a StateFlow in a coroutine on the supplied scope and forwards each value to a
 * StateChangeListener. The setters return the observer for chaining and must run before start,
 * which captures the listener and applies the debounce. Dispose cancels the collecting job and
 * clears the listener, so the observer can be set up and started again.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Implementation using coroutines
 */
class DefaultStateFlowObserverImpl<T>(
    private val stateFlow: StateFlow<T>,
    private val scope: CoroutineScope
) : StateFlowObserver<T> {

    private var debounceMillis = 0L
    private var listener: StateChangeListener<T>? = null
    private var job: Job? = null
    private var started: Boolean = false
    private var distinctDelay: Long = 0L

    private var emitCurrent = false

    override fun dispose() {
        job?.cancel()
        job = null
        started = false
        listener = null
    }

    override fun start(): StateFlowObserver<T> {
        // Further start calls are ignored while running, so only one collecting job exists at a
        // time.
        if (started) return this
        val listener = listener
            ?: throw IllegalStateException("Listener must be set before observing")
        started = true

        job = scope.launch {
            try {
                // Apply optional transformations
                var flow: Flow<T> = stateFlow
                // With a positive value, an item is passed on only after no newer one arrives for
                // that many milliseconds; zero or a negative value leaves the flow unchanged.
                if (debounceMillis > 0) flow = flow.debounce(debounceMillis)
                if (distinctDelay > 0) flow = flow.distinctUntilChanged()

                if (emitCurrent) {
                    emitValue(listener, stateFlow.value)
                }

                // Collect values
                flow.collect { value ->
                    emitValue(listener, value)
                }
            } catch (e: Exception) {
                listener.onError(e)
            }
        }

        return this
    }

    override fun setDebounceMillis(millis: Long): StateFlowObserver<T> {
        debounceMillis = millis
        return this
    }

    override fun setListener(listener: StateChangeListener<T>): StateFlowObserver<T> {
        this.listener = listener
        return this
    }

    /**
     * An exception from onValue is routed to onError, so collection goes on with the next value.
     */
    suspend fun emitValue(listener: StateChangeListener<T>, value: T) {
        try {
            listener.onValue(value)
        } catch (e: Exception) {
            listener.onError(e)
        }
    }

}
