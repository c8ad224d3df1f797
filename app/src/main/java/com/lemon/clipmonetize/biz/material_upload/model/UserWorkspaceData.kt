/*
 * Workspace record where only workspaceId is public; spaceId and originContent stay private.
 */
package com.lemon.clipmonetize.biz.material_upload.model

data class UserWorkspaceData(
    val workspaceId: String,
    private val spaceId: String,
    private val originContent: String
)
