package com.bytedance.pippit.profileimpl.mvi

/**
 * What a template action on a content item reports: the item and its template, asset and author
 * kinds, author, status, title, tags, id source, edit type, the extra JSON and the activity.
 */
data class ProfileTemplateActionContext(
    val itemId: String,
    val tandemTemplateType: String?,
    val tandemAssetType: String?,
    val tandemAuthorType: String,
    val tandemAuthorId: String?,
    val tandemStatus: String?,
    val tandemContentTitle: String?,
    val tandemFirstTag: String?,
    val tandemType: String?,
    val tandemComment: String?,
    val tandemExtraJson: String,
    val tandemActivityId: String?,
)
