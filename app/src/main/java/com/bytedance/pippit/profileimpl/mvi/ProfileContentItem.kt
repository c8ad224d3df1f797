/*
 * Holds one profile content entry with its display fields, audit state and labels. It also carries
 * detail paging state: item ids, a position, a cursor and a has-more flag.
 */
package com.bytedance.pippit.profileimpl.mvi

/**
 * The internal constructor keeps code outside this module from creating instances.
 */
data class ProfileContentItem internal constructor(
    val id: String,
    val type: ProfileContentType,
    val source: ProfileContentSource,
    val title: String,
    val coverUrl: String?,
    val metric: ProfileContentMetric?,
    val playCount: Long?,
    val authorSecUid: String?,
    val authorUid: String?,
    val auditState: ProfileContentAuditState?,
    val auditText: String?,
    val visibleWorkLabelNames: List<String>,
    val detailItemIds: List<String>,
    val detailPosition: Int,
    val detailCursor: String?,
    val detailHasMore: Boolean,
    val inspirationDetailSeed: ProfileInspirationDetailSeed?,
    val trackingContext: ProfileTemplateActionContext?
) {
    /** [id] and [source] under the names the tracking session reads. */
    val contentId: String get() = id
    val contentSource: ProfileContentSource get() = source
}
