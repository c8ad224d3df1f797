/*
 * Serializable event payload with an optional run state and thread, each decoding to null when
 * absent.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import kotlinx.serialization.Serializable

@Serializable
data class ThreadEventData(
    val run: BriefRunState? = null,
    val thread: PPThread? = null,
)
