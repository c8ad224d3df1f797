/*
 * Bound reference to HomeInputBoxFragment.openSubscriptionPage with arity 1, matching its single
 * String parameter. The receiver is cast to the fragment on every call.
 */
package com.bytedance.pippit.homepage.widget

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveHomeEventsOpenSubscription(
    receiver: Any
) : FunctionReferenceImpl(
    1, receiver, HomeInputBoxFragment::class.java, "openSubscriptionPage",
    "openSubscriptionPage(Ljava/lang/String;)V", 0
),
    (String) -> Unit {
    override fun invoke(p1: String) {
        (this.receiver as HomeInputBoxFragment).openSubscriptionPage(p1)
    }
}
