/*
 * Holds an optional main message plus messages sent ahead as artifacts.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage

data class ShortDramaConversationalBootstrapEnvelope(
    val message: PPMessage?,
    val prependMessages: List<PPMessage>,
)
