/*
 * Exposes the fragment's inquiring submit run id as a String supplier.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

private class ProvideConfigInquiringSubmitRunId(
    private val receiver: UnifiedAgentInputBoxFragment,
) : () -> String {
    override fun invoke(): String = receiver.inquiringSubmitRunId()
}
