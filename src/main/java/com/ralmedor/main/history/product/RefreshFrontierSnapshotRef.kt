/*
 * Binds refreshFrontierSnapshot of one view model as a three-argument function: generate id,
 * force-refresh flag and the Continuation that receives the suspending result.
 */
package com.ralmedor.main.history.product

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RefreshFrontierSnapshotRef(
    viewModel: ProductHistoryViewModel,
) : FunctionReferenceImpl(
    3,
    viewModel,
    ProductHistoryViewModel::class.java,
    "refreshFrontierSnapshot",
    "refreshFrontierSnapshot(Ljava/lang/String;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
),
    Function3<String, Boolean, Continuation<Unit>, Any?> {

    override fun invoke(generateId: String, forceRefresh: Boolean, continuation: Continuation<Unit>): Any? {
        // Arguments pass through in order, and the returned object, either the result or a
        // suspension marker, is handed back as is.
        return (receiver as ProductHistoryViewModel).refreshFrontierSnapshot(generateId, forceRefresh, continuation)
    }
}
