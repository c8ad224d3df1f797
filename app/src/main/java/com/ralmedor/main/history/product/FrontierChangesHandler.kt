/*
 * Binds handleFrontierChanges to one view model so a list of frontier changes can reach it through
 * a plain function value.
 */
package com.ralmedor.main.history.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FrontierChangesHandler(
    viewModel: ProductHistoryViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    ProductHistoryViewModel::class.java,
    "handleFrontierChanges",
    "handleFrontierChanges(Ljava/util/List;)V",
    0,
),
    Function1<List<ProductHistoryFrontierChange>, Any?> {

    /**
     * The whole list goes to the view model in one call; an empty list is forwarded as is.
     */
    override fun invoke(list: List<ProductHistoryFrontierChange>) {
        (receiver as ProductHistoryViewModel).handleFrontierChanges(list)
    }
}
