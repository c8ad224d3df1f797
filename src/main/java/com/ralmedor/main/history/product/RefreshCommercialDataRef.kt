/*
 * Binds the suspending refreshCommercialData of one ProductHistoryCommercialStateObserver as a
 * function that takes only a Continuation, so coroutine code can call it as a value.
 */
package com.ralmedor.main.history.product

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RefreshCommercialDataRef(
    observer: ProductHistoryCommercialStateObserver,
) : FunctionReferenceImpl(
    1,
    observer,
    ProductHistoryCommercialStateObserver::class.java,
    "refreshCommercialData",
    "refreshCommercialData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
),
    Function1<Continuation<Unit>, Any?> {

    override fun invoke(continuation: Continuation<Unit>): Any? {
        // The result may be a suspension marker rather than a value; it is returned unchanged so
        // the caller's coroutine can resume later.
        return (receiver as ProductHistoryCommercialStateObserver).refreshCommercialData(continuation)
    }
}
