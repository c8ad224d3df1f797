package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest

/** Forwards a native-action request to the fragment to mark the Lynx load as finished. */
internal class NativeActionRequestRouter(private val receiver: UnifiedAgentFragment) : (UnifiedAgentNativeActionRequest) -> Unit {
    override fun invoke(request: UnifiedAgentNativeActionRequest) {
        // The request is passed through untouched. What it carries is for the fragment to
        // interpret.
        receiver.markLynxLoadFinished(request)
    }
}
