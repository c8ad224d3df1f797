/*
 * Lets ProductHistoryViewModel.beginActionLoading be passed around as a one-argument function
 * bound to one view model instance.
 */
package com.ralmedor.main.history.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BeginActionLoadingRef(
    viewModel: ProductHistoryViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    ProductHistoryViewModel::class.java,
    "beginActionLoading",
    "beginActionLoading(Lcom/ralmedor/main/history/product/ProductHistoryAction;)Z",
    0,
),
    Function1<ProductHistoryAction, Any?> {

    override fun invoke(action: ProductHistoryAction): Boolean {
        // The receiver is the view model given to the constructor, so this cast holds; its Boolean
        // result is returned unchanged.
        return (receiver as ProductHistoryViewModel).beginActionLoading(action)
    }
}
