/*
 * Holds an artifact id, two timestamps and tool info, empty by default.
 */
package com.bytedance.pippit.unifiedagent.api

data class UnifiedAgentArtifact(
    val artifactId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val toolInfoList: List<UnifiedAgentToolInfo> = emptyList(),
)
