/*
 * Binds ProductHistoryViewModel.endActionLoading to one view model so it can be passed as a
 * one-argument function, the counterpart of BeginActionLoadingRef.
 */
package com.ralmedor.main.history.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EndActionLoadingRef(
    viewModel: ProductHistoryViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    ProductHistoryViewModel::class.java,
    "endActionLoading",
    "endActionLoading(Lcom/ralmedor/main/history/product/ProductHistoryAction;)V",
    0,
),
    Function1<ProductHistoryAction, Any?> {

    /**
     * Forwards the action to the bound view model; endActionLoading returns nothing, so this call
     * yields Unit.
     */
    override fun invoke(action: ProductHistoryAction) {
        (receiver as ProductHistoryViewModel).endActionLoading(action)
    }
}
