/*
 * Writes and reads the boolean extra that marks an asset as added to chat from the preview page.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.content.Intent

/** 预览页“加入聊天”结果协议。 */
object UnifiedAgentAssetPreviewResult {
    /** 创建返回结果，表示已加入聊天。 */
    fun addedToChatIntent(): Intent = Intent().putExtra("extra_unified_agent_added_to_chat", true)

    /**
     * A null intent or a missing extra reads as false.
     */
    fun isAddedToChat(intent: Intent?): Boolean = intent?.getBooleanExtra("extra_unified_agent_added_to_chat", false) == true
}
