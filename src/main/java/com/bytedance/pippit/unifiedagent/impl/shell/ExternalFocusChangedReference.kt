/*
 * Wraps the fragment's onExternalFocusChanged as a function of one boolean, forwarding focus
 * changes to that fragment.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 指向 onExternalFocusChanged 的引用。
 */
class ExternalFocusChangedReference(
    fragment: UnifiedAgentInputBoxFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    UnifiedAgentInputBoxFragment::class.java,
    "onExternalFocusChanged",
    "onExternalFocusChanged(Z)V",
    0,
), Function1<Boolean, Unit> {
    /**
     * The focused flag is passed unchanged to the constructor's fragment.
     */
    override fun invoke(focused: Boolean) = (receiver as UnifiedAgentInputBoxFragment).onExternalFocusChanged(focused)
}
