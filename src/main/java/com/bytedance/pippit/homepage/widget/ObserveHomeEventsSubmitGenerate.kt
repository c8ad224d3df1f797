/*
 * Bound reference that hands a HomeSubmitPayload to HomeInputBoxFragment.handleSubmitGenerate. The
 * receiver is cast to the fragment on every call, so a receiver of any other type fails.
 */
package com.bytedance.pippit.homepage.widget

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveHomeEventsSubmitGenerate(
    receiver: Any
) : FunctionReferenceImpl(
    1, receiver, HomeInputBoxFragment::class.java, "handleSubmitGenerate",
    "handleSubmitGenerate(Lcom/bytedance/pippit/homepage/widget/HomeSubmitPayload;)V", 0
), (HomeSubmitPayload) -> Unit {
    override fun invoke(p1: HomeSubmitPayload) {
        (this.receiver as HomeInputBoxFragment).handleSubmitGenerate(p1)
    }
}
