/*
 * Bound reference to HomeInputBoxFragment.updateMarketingPrompt as (String) -> Unit. Each call
 * casts the receiver to the fragment, so a receiver of any other type fails with
 * ClassCastException.
 */
package com.bytedance.pippit.homepage.widget

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InputCardChipUpdatePrompt(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeInputBoxFragment::class.java,
    "updateMarketingPrompt",
    "updateMarketingPrompt(Ljava/lang/String;)V",
    0
), (String) -> Unit {
    override fun invoke(p1: String) {
        (this.receiver as HomeInputBoxFragment).updateMarketingPrompt(p1)
    }
}
