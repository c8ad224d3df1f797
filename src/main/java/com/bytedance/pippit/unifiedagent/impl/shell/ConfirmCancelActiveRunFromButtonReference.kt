/*
 * Exposes the fragment's resumeGuidanceStopPause as a function with no arguments; invoking it
 * calls only that method on the fragment given to the constructor.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 指向 resumeGuidanceStopPause 的引用。
 */
class ConfirmCancelActiveRunFromButtonReference(
    fragment: UnifiedAgentInputBoxFragment,
) : FunctionReferenceImpl(
    0,
    fragment,
    UnifiedAgentInputBoxFragment::class.java,
    "resumeGuidanceStopPause",
    "resumeGuidanceStopPause\$unified_agent_impl_prodRelease()V",
    0,
), Function0<Unit> {

    /**
     * Casts the stored receiver back to the fragment, which is the constructor's instance.
     */
    override fun invoke() {
        (receiver as UnifiedAgentInputBoxFragment).resumeGuidanceStopPause()
    }
}
