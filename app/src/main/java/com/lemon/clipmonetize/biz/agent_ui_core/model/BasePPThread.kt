/*
 * Serializable wrapper holding one optional PPThread; a missing thread field decodes as null.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.Serializable

@Serializable
data class BasePPThread(
    val thread: PPThread? = null
)
