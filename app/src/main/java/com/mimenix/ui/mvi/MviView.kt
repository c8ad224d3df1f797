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

    /** [selectSubscribe] of two properties under the name some delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B> subscribe(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        collector: suspend (A, B) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, collector)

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

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> observeProperty(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job = subscribe(model, property, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> collectState(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job = subscribe(model, property, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> collectProperty(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job = subscribe(model, property, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B> collectTwoProperties(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        collector: suspend (A, B) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C, D> collectFourProperties(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        prop4: KProperty1<S, D>,
        collector: suspend (A, B, C, D) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, prop3, prop4, collector)

    /** [subscribe] under the name some views use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A> selectSubscribe(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        collector: suspend (A) -> Unit
    ): Job = subscribe(model, prop1, collector)

    /**
     * Calls [collector] with the values of the properties now and each time any of them changes.
     */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B> selectSubscribe(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        collector: suspend (A, B) -> Unit
    ): Job = with(model) {
        getState().map { Pair(prop1.get(it), prop2.get(it)) }.distinctUntilChanged()
            .resolveSubscription(subscriptionScope) { collector(it.first, it.second) }
    }

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C> selectSubscribe(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        collector: suspend (A, B, C) -> Unit
    ): Job = with(model) {
        getState().map { Triple(prop1.get(it), prop2.get(it), prop3.get(it)) }.distinctUntilChanged()
            .resolveSubscription(subscriptionScope) { collector(it.first, it.second, it.third) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C, D> selectSubscribe(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        prop4: KProperty1<S, D>,
        collector: suspend (A, B, C, D) -> Unit
    ): Job = with(model) {
        getState().map { listOf(prop1.get(it), prop2.get(it), prop3.get(it), prop4.get(it)) }.distinctUntilChanged()
            .resolveSubscription(subscriptionScope) { collector(it[0] as A, it[1] as B, it[2] as C, it[3] as D) }
    }

    /**
     * Calls [collector] with the values of five properties now and each time any of them changes.
     */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C, D, F> subscribeStates(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        prop4: KProperty1<S, D>,
        prop5: KProperty1<S, F>,
        collector: suspend (A, B, C, D, F) -> Unit
    ): Job = with(model) {
        getState().map { Tuple5(prop1.get(it), prop2.get(it), prop3.get(it), prop4.get(it), prop5.get(it)) }
            .distinctUntilChanged()
            .resolveSubscription(subscriptionScope) { collector(it.a, it.b, it.c, it.d, it.e) }
    }

    /** The whole state through [selector], now and each time the selected value changes. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> observeState(
        model: BaseMviViewModel<S, I, E>,
        selector: (S) -> R,
        collector: suspend (R) -> Unit
    ): Job = with(model) {
        getState().map(selector).distinctUntilChanged().resolveSubscription(subscriptionScope, collector)
    }

    /** Every event the model sends while subscribed. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent> observeEvents(
        model: BaseMviViewModel<S, I, E>,
        collector: suspend (E) -> Unit
    ): Job = with(model) { getEvents().resolveSubscription(subscriptionScope, collector) }

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent> subscribeToModel(
        model: BaseMviViewModel<S, I, E>,
        collector: suspend (E) -> Unit
    ): Job = observeEvents(model, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent> subscribeToEvents(
        model: BaseMviViewModel<S, I, E>,
        collector: suspend (E) -> Unit
    ): Job = observeEvents(model, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribeToModelProperty(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job = subscribe(model, property, collector)

    /** [selectSubscribe] of two or four properties in the observeState form views override. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R1, R2> observeState(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, R1>,
        prop2: KProperty1<S, R2>,
        block: suspend (R1, R2) -> Unit
    ) {
        selectSubscribe(model, prop1, prop2, block)
    }

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R1, R2, R3, R4> observeState(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, R1>,
        prop2: KProperty1<S, R2>,
        prop3: KProperty1<S, R3>,
        prop4: KProperty1<S, R4>,
        block: suspend (R1, R2, R3, R4) -> Unit
    ) {
        selectSubscribe(model, prop1, prop2, prop3, prop4, block)
    }

    /** [selectSubscribe] under the name the album views use, for one to three properties. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A> observe(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        collector: suspend (A) -> Unit
    ): Job = selectSubscribe(model, prop1, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B> observe(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        collector: suspend (A, B) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C> observe(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        collector: suspend (A, B, C) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, prop3, collector)

    /** [selectSubscribe] of three properties under the name the album activity uses. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C> bindStates(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        collector: suspend (A, B, C) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, prop3, collector)

    /** [selectSubscribe] of two properties under the name some delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B> observeProperties(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        collector: suspend (A, B) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, collector)

    /** [selectSubscribe] of three properties in the receiver form some delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C> BaseMviViewModel<S, I, E>.observeProperties(
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        collector: suspend (A, B, C) -> Unit
    ): Job = selectSubscribe(this, prop1, prop2, prop3, collector)

    /** [selectSubscribe] of three properties under the name some delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C> observeProperties3(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        collector: suspend (A, B, C) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, prop3, collector)

    /** [selectSubscribe] of four properties under the name some delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B, C, D> observeProperties4(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        prop4: KProperty1<S, D>,
        collector: suspend (A, B, C, D) -> Unit
    ): Job = selectSubscribe(model, prop1, prop2, prop3, prop4, collector)

    /** Every event of this model, in the receiver form some list views use: model.subscribe { event -> }. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent> BaseMviViewModel<S, I, E>.subscribe(
        collector: suspend (E) -> Unit
    ): Job = getEvents().resolveSubscription(subscriptionScope, collector)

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

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R : E> collectEvent(
        model: BaseMviViewModel<S, I, E>,
        type: Class<R>,
        collector: suspend (R) -> Unit
    ): Job = subscribeEvent(model, type, collector)

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R : E> observeEvent(
        model: BaseMviViewModel<S, I, E>,
        type: Class<R>,
        collector: suspend (R) -> Unit
    ): Job = subscribeEvent(model, type, collector)

    /** [subscribeEvent] under the name some delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R : E> subscribe3(
        model: BaseMviViewModel<S, I, E>,
        type: Class<R>,
        collector: suspend (R) -> Unit
    ): Job = subscribeEvent(model, type, collector)

    /** [subscribe] under the name some delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribe2(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        collector: suspend (R) -> Unit
    ): Job = subscribe(model, property, collector)

    /** [selectSubscribe] of two properties under the name some delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B> subscribePair(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        collector: suspend (A, B) -> Unit
    ) {
        selectSubscribe(model, prop1, prop2, collector)
    }

    /** [selectSubscribe] of two properties under the name the story delegates use. */
    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B> subscribeStatePair(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        collector: suspend (A, B) -> Unit
    ) {
        selectSubscribe(model, prop1, prop2, collector)
    }

    fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, A, B> observeStatePair(
        model: BaseMviViewModel<S, I, E>,
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        collector: suspend (A, B) -> Unit
    ) = subscribeStatePair(model, prop1, prop2, collector)
}
