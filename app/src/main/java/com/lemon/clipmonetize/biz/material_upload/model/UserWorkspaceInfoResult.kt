package com.lemon.clipmonetize.biz.material_upload.model

/**
 * The user's workspace as the platform reports it: status "success" with data, or a failure with
 * a comment.
 */
data class UserWorkspaceInfoResult(
    val status: String,
    val data: UserWorkspaceData? = null,
    val comment: String? = null
)
