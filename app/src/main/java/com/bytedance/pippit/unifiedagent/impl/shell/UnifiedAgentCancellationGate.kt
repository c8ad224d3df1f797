/*
 * Asks the shared cancel policy whether a run may be cancelled, based on its status and cancel
 * hint.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPolicy
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunInfo

/**
 * A missing or non-numeric status reaches the policy as null.
 */
internal fun UnifiedAgentRunInfo.isCancellationAllowed(): Boolean =
    UnifiedAgentCancelPolicy.shouldCancel(status?.toIntOrNull(), cancelUiHint)
