/*
 * Each call takes a full identity; how and where the seen flag is kept is left to implementations.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

/**
 * 定义更多气泡红点已读状态的最小存取边界。
 */
interface UnifiedAgentMoreMenuRedDotStore {

    fun isRedDotSeen(identity: UnifiedAgentMoreMenuRedDotIdentity): Boolean

    fun markRedDotSeen(identity: UnifiedAgentMoreMenuRedDotIdentity)
}
