/*
 * Bound reference to HomeInputBoxFragment.hasPendingInputPanelNativeWork as () -> Boolean. Each
 * call casts the receiver to the fragment and returns that method's current result.
 */
package com.bytedance.pippit.homepage.widget

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InputPanelSyncSessionPendingWork(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    HomeInputBoxFragment::class.java,
    "hasPendingInputPanelNativeWork",
    "hasPendingInputPanelNativeWork()Z",
    0
), () -> Boolean {
    override fun invoke(): Boolean =
        (receiver as HomeInputBoxFragment).hasPendingInputPanelNativeWork()
}
