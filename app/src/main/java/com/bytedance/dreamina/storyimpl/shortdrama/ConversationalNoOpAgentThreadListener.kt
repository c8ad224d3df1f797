package com.bytedance.dreamina.storyimpl.shortdrama

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener

// 全部回调沿用接口的默认实现
internal object ConversationalNoOpAgentThreadListener : AgentThreadModelListener
