/*
 * Suspending handler for a stream of Boolean flags: create stores each emitted value on a new
 * handler, then invokeSuspend compares it with the view model's state. It never suspends and
 * returns Unit right away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralmedor.main.history.product

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Mirrors each emitted flag into the state; when the flag turns on, the project tab is selected.
internal class EmittedFlagHandler(
    private val model: ProductHistoryViewModel,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Boolean, Continuation<Unit>, Any?> {

    /**
     * Set by create from the emitted value; a handler built only by the constructor keeps false.
     */
    private var emittedFlag: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = model.benefitMapByCombination().profilePhase2PlanB
        // When the flag is unchanged, both the state write and the tab switch are skipped, so a
        // repeated true does not reselect the tab. Example: state false and emitted true writes
        // true, then moves to PROJECT.
        if (current != emittedFlag) {
            model.setState(PublishedStateUpdate(emittedFlag))
            if (emittedFlag) {
                val selectedTab = model.benefitMapByCombination().selectedTab
                if (selectedTab != AssetHistoryTab.PROJECT) {
                    model.selectTab(AssetHistoryTab.PROJECT, false)
                }
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = EmittedFlagHandler(model, completion)
        cont.emittedFlag = value as Boolean
        return cont as Continuation<Unit>
    }

    override fun invoke(emitted: Boolean, continuation: Continuation<Unit>): Any? {
        // Each call builds a new handler, so separate emissions never share emittedFlag.
        return (create(emitted, continuation) as EmittedFlagHandler).invokeSuspend(Result.success(Unit))
    }
}
