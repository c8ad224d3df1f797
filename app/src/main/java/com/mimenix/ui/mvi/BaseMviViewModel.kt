package com.mimenix.ui.mvi

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenCreated
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.ui.util.flowWhenCreated
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

abstract class BaseMviViewModel<S : MviUiState, I : MviUiIntent, E : MviUiEvent> : DisposableViewModel() {

    /**
     * replay = 1 hands every new collector the latest state. tryEmit never suspends, and returns
     * false when slow collectors leave all 64 slots full.
     */
    private val stateFlow = MutableSharedFlow<S>(
        replay = 1,
        extraBufferCapacity = 63,
        onBufferOverflow = BufferOverflow.SUSPEND
    ).also {
        it.tryEmit(createInitialState())
    }
    /** The state flow as a property, as views read it; the same flow that getState returns. */
    @get:JvmName("stateValue")
    val state = stateFlow.asSharedFlow()
    protected val intentChannel = Channel<I>(Channel.UNLIMITED)

    /**
     * With no replay or buffer, emit waits for every current subscriber, and an event sent while
     * nobody collects is lost.
     */
    protected val eventFlow = MutableSharedFlow<E>()
    // Read as a property by views that collect events; the getter takes another JVM name beside getEvents().
    @get:JvmName("eventsValue")
    val events = eventFlow.asSharedFlow()

    @Volatile
    private var latestState = createInitialState()

    /**
     * The state as a property, as most view models and views read it; the same value that
     * getCurrentState returns.
     */
    @get:JvmName("currentStateValue")
    val currentState: S
        get() = latestState

    init {
        // One collector takes intents in arrival order, so handleIntent never runs for two intents
        // at once.
        viewModelScope.launch {
            intentChannel.receiveAsFlow().collect { intent ->
                handleIntent(intent)
            }
        }
    }

    protected abstract fun createInitialState(): S

    fun getState() = state

    fun getEvents() = events

    // The events flow under the short name a profile fragment calls.
    fun U() = getEvents()

    /** The events flow under the names the profile sub-pages call. */
    fun events() = getEvents()

    fun uiEvents() = getEvents()

    fun getCurrentState() = latestState

    /** [getCurrentState] under the call form many view models and views use. */
    fun currentState(): S = latestState

    /**
     * 使用[setIntent]发射一个意图。
     *
     * 尽量使用命令式的命名，例如"resume", "retryPull", "select", "start", "stop"。
     */
    fun setIntent(uiIntent: I) {
        viewModelScope.launch {
            intentChannel.send(uiIntent)
        }
    }

    /** [setIntent] under the name most callers use. */
    fun sendIntent(uiIntent: I) = setIntent(uiIntent)

    /** [setIntent] under the short name the home view models' callers use. */
    fun send(uiIntent: I) = setIntent(uiIntent)

    protected abstract fun handleIntent(intent: I)

    /**
     * 使用命令式的命名（例如"update", "change", "start", "stop"）。
     * reducer注意不要引入时间因素、外部变量。
     */
    fun setState(reducer: S.() -> S) {
        // latestState is assigned before the emit, so getCurrentState already shows the new value
        // when collectors run.
        latestState = latestState.reducer()
        stateFlow.tryEmit(latestState)
    }

    /**
     * 使用命令式的命名（例如"send", "post", "start", "stop"）。
     */
    open fun sendEvent(event: E) = emitEvent(event)

    fun dispatchEvent(event: E) = emitEvent(event)

    /** The emission itself, under the name view models use, also where they filter sendEvent. */
    fun emitEvent(event: E) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    fun <T> Flow<T>.resolveSubscription(
        scope: CoroutineScope?,
        action: suspend (value: T) -> Unit
    ): Job {
        // In a LifecycleCoroutineScope, collecting starts only at CREATED and pauses while the
        // lifecycle is below it.
        if (scope is LifecycleCoroutineScope) {
            return scope.launchWhenCreated {
                this@resolveSubscription.collectLatest(action)
            }
        } else {
            val targetScope = scope ?: viewModelScope
            // UNDISPATCHED followed by yield hands the thread back at once, so collecting begins
            // after the caller's current code returns.
            return targetScope.launch(start = CoroutineStart.UNDISPATCHED) {
                yield()
                this@resolveSubscription.collectLatest(action)
            }
        }
    }

    fun <T> Flow<T>.resolveSubscriptionWithLifecycle(
        lifecycleOwner: LifecycleOwner?,
        action: suspend (value: T) -> Unit
    ): Job {
        val job: Job
        if (lifecycleOwner != null) {
            val finalFlow = this.flowWhenCreated(lifecycleOwner)
            job = lifecycleOwner.lifecycleScope.launch {
                finalFlow.collectLatest {
                    // whenCreated runs each action only while the owner is at least CREATED.
                    lifecycleOwner.whenCreated {
                        action.invoke(it)
                    }
                }
            }
        } else {
            job = viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                yield()
                this@resolveSubscriptionWithLifecycle.collectLatest(action)
            }
        }
        return job
    }

    companion object {
        const val BUFFER_SIZE = 8
    }

    protected fun cancelJob(job: Job?) {
        job?.cancel()
    }
}
