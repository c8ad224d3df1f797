/*
 * Serializable run entry with a nullable type code, message and artifact.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.Serializable

@Serializable
data class RunEntry(
    val type: Int? = null,
    val message: PPMessage? = null,
    val artifact: PPArtifact? = null,
)
