package com.mimenix.ui.mvi

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty1

/**
 * A screen or component that renders the state and events of a [BaseMviViewModel].
 */
interface MviView {

    /**
     * Scope the subscriptions run in: the lifecycle scope of a lifecycle owner, else a main scope.
     */
    val subscriptionScope: CoroutineScope
        get() = (this as? LifecycleOwner)?.lifecycleScope ?: MainScope()

    /**
     * Calls [collector] with the value of [property] now and each time it changes.
     */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribe(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job = with(model) {
        getState().map { property.get(it) }.distinctUntilChanged().resolveSubscription(subscriptionScope, collector)
    }

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribeState(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job = subscribe(model, property, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> observeState(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job = subscribe(model, property, collector)

    /**
     * Calls [collector] with each event of [type] that the model sends while subscribed.
     */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R : E> subscribeEvent(
        model: BaseMviViewModel<S, I, E>,
        type: Class<R>,
        collector: suspend (R) -> Unit
    ): Job = with(model) {
        getEvents().filter { type.isInstance(it) }.map { type.cast(it)!! }.resolveSubscription(subscriptionScope, collector)
    }

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R : E> observeEvent(
        model: BaseMviViewModel<S, I, E>,
        type: Class<R>,
        collector: suspend (R) -> Unit
    ): Job = subscribeEvent(model, type, collector)
}
