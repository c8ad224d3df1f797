/*
 * A function value bound to one fragment that calls that fragment's openNotificationAction with
 * three arguments.
 */
package com.ralmedor.main.history.product

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NotificationOpenerActionReference(
    receiver: ProductHistoryFragment
) : FunctionReferenceImpl(
    3,
    receiver,
    ProductHistoryFragment::class.java,
    "openNotificationAction",
    "openNotificationAction(Lcom/ralmedor/main/history/product/ProductHistoryAction;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;)V",
    0
), (ProductHistoryAction, Function0<Boolean>, (Boolean) -> Unit) -> Any? {
    /**
     * Casts the bound receiver back to the fragment and passes all three arguments through
     * unchanged.
     */
    override fun invoke(
        p0: ProductHistoryAction,
        p1: Function0<Boolean>,
        p2: (Boolean) -> Unit
    ) {
        (receiver as ProductHistoryFragment).openNotificationAction(p0, p1, p2)
    }
}
