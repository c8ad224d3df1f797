/*
 * Holds an anchor height and a message content lift, in pixels.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

data class UnifiedAgentMessageContentLayout(
    val anchorHeightPx: Int,
    val messageContentLiftPx: Int,
)
