/*
 * Implements an MVI view model base. State lives in a replaying shared flow, with a volatile copy
 * for synchronous reads. Intents queue in an unbounded channel, and one collector in
 * viewModelScope passes them to handleIntent in arrival order. One-time events go out through a
 * non-replaying shared flow that drops its oldest entries when full. createInitialState runs from
 * this base class's init, before any subclass property initializers, so it must not read them.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Base MVI ViewModel
 * Provides state management with automatic intent and event handling
 */
abstract class BaseMviViewModel<S : MviUiState, I : MviUiIntent, E : MviUiEvent> : ViewModel() {

    private lateinit var mutableState: MutableSharedFlow<S>
    lateinit var state: SharedFlow<S>
        private set
    lateinit var intents: Channel<I>
    lateinit var events: MutableSharedFlow<E>
    lateinit var eventFlow: SharedFlow<E>
        private set

    /**
     * Synchronous source of truth: every getter returns it, and each update writes it before
     * publishing to the flow.
     */
    @Volatile
    private lateinit var latestState: S

    private lateinit var jobs: MutableMap<String, Job>

    val currentStateValue: S
        get() = latestState

    fun getCurrentState(): S = currentStateValue

    // The same state under the names the pages' view models read and write it by.
    @get:JvmName("currentStateProperty")
    val currentState: S
        get() = currentStateValue

    fun currentState(): S = currentStateValue

    /**
     * Adapts a receiver-only reducer to updateState, ignoring the duplicate argument.
     */
    fun setState(reducer: S.() -> S) = updateState { reducer() }

    init {
        // replay = 1 gives new collectors the latest state. With SUSPEND overflow, tryEmit returns
        // false rather than waiting once a collector lags 63 values behind.
        mutableState = MutableSharedFlow<S>(
            replay = 1,
            extraBufferCapacity = 63,
            onBufferOverflow = BufferOverflow.SUSPEND
        ).also { it.tryEmit(createInitialState()) }
        state = mutableState.asSharedFlow()

        intents = Channel(Channel.UNLIMITED)
        // With no replay, events emitted while nobody collects are lost. DROP_OLDEST means emit
        // never suspends.
        events = MutableSharedFlow(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        eventFlow = events.asSharedFlow()

        // A second call, so this instance is distinct from the one already emitted.
        latestState = createInitialState()

        // Intent collector coroutine
        viewModelScope.launch {
            // handleIntent is not suspending, so each intent finishes before the next is taken.
            intents.consumeAsFlow().collect { intent ->
                handleIntent(intent)
            }
        }

        jobs = mutableMapOf()
    }

    abstract fun createInitialState(): S
    abstract fun handleIntent(intent: I)

    override fun onCleared() {
        super.onCleared()
        KMPLog.warning("BaseMviViewModel", "onCleared $this")
    }

    /**
     * Send intent to ViewModel for processing
     */
    fun setIntent(uiIntent: I) {
        // Runs only while viewModelScope is active; after clearing, the intent is dropped.
        viewModelScope.launch {
            intents.send(uiIntent)
        }
    }

    fun sendIntent(uiIntent: I) = setIntent(uiIntent)

    /**
     * Send one-time event to UI
     */
    fun sendEvent(event: E) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

    /**
     * Update state using reducer function; the current state is both its receiver and its
     * argument, so reducers may read it as `this` or as `it`.
     */
    fun updateState(reducer: S.(S) -> S) {
        // Reads and writes latestState without locking, so concurrent callers can overwrite each
        // other's results.
        latestState = latestState.reducer(latestState)
        mutableState.tryEmit(latestState)
    }

    /**
     * Subscribe to one-time events from ViewModel
     */
    fun onEvent(lifecycle: CoroutineScope? = null, event: (E) -> Unit) {
        // No lifecycle is passed, so collection never pauses; a null scope means viewModelScope.
        eventFlow.resolveSubscription(scope = lifecycle) {
            event(it)
        }
    }

    fun <T> Flow<T>.resolveSubscription(
        lifecycle: Lifecycle? = null,
        scope: CoroutineScope? = null,
        action: suspend (T) -> Unit,
    ): Job = if (scope != null) {
        scope.launch {
            if (lifecycle != null) {
                // Collection is cancelled below CREATED, which means on destroy, and restarts each
                // time the lifecycle reaches CREATED again.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    this@resolveSubscription.collect(action)
                }
            } else {
                this@resolveSubscription.collect(action)
            }
        }
    } else {
        // UNDISPATCHED runs up to yield() in the caller's frame; yield() then suspends, so
        // collection starts on a later dispatch.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            yield()

            this@resolveSubscription.collect(action)
        }
    }
}
