/*
 * Serializable error payload whose code and message both default to null when absent.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import kotlinx.serialization.Serializable

@Serializable
data class BizError(
    val code: Int? = null,
    val message: String? = null
)
