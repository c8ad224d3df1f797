/*
 * Serializable holder for an optional run snapshot, null when absent.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import kotlinx.serialization.Serializable

@Serializable
data class StateSnapshot(
    val run: RunSnapshot? = null,
)
