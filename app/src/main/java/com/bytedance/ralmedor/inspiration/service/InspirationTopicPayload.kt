/*
 * Bundles a required prompt with six nullable descriptive fields for a topic.
 */
package com.bytedance.ralmedor.inspiration.service

data class InspirationTopicPayload(
    val prompt: String,
    val coverUrl: String?,
    val tagName: String?,
    val subtitle: String?,
    val source: String?,
    val actionType: String?,
    val agentExecutionMode: String?,
)
