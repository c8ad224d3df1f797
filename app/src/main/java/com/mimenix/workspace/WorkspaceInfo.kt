package com.mimenix.workspace

/**
 * The signed-in user's cloud workspace: its ids, and the server's entry as JSON in originContent.
 */
data class WorkspaceInfo(
    val spaceId: String,
    val workspaceId: String,
    val originContent: String? = null
)
