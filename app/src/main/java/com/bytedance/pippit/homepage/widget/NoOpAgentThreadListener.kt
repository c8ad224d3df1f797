package com.bytedance.pippit.homepage.widget

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener

// Relies entirely on the listener's default implementations
object NoOpAgentThreadListener : AgentThreadModelListener
