/*
 * Value holder for one episode's publish parameters; only workspaceId is nullable, and
 * reportEventInfo holds string pairs.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

data class DramaEpisodePublishCommand(
    val workspaceId: String?,
    val inspirationType: String,
    val version: String,
    val title: String,
    val sourceTaskInfo: String,
    val isPublicMaterial: Boolean,
    val specialSettingJson: String,
    val reportEventInfo: Map<String, String>,
)
