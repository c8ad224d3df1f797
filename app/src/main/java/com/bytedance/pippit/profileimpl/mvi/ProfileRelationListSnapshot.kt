/*
 * One loaded page of relation items with its paging cursor and generation value.
 */
package com.bytedance.pippit.profileimpl.mvi

internal data class ProfileRelationListSnapshot(
    val items: List<ProfileRelationItemUiState>,
    val nextCursor: String?,
    val hasMore: Boolean,
    val requestStoreGeneration: Long,
)
