/*
 * Immutable settings for one agent UI session, naming the agent, thread and workspace user; only
 * threadExtra may be null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo

data class AgUiConfig(
    val agentName: String,
    val threadId: String,
    val workspaceInfo: PippitUserInfo,
    val isNewThread: Boolean,
    val entranceFrom: String,
    val threadExtra: String?
)
