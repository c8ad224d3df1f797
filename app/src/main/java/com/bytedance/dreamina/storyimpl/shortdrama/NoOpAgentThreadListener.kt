/*
 * Stateless listener singleton that overrides no AgentThreadModelListener members.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener

object NoOpAgentThreadListener : AgentThreadModelListener
