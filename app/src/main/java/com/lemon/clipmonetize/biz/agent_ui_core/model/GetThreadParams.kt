/*
 * Holds the single thread id to serialize, written under the JSON key "thread_id".
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetThreadParams(@SerialName("thread_id") val threadId: String)
