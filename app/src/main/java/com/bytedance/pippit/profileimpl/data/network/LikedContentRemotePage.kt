/*
 * Pairs non-null LikedContentData with a nullable request id and per-index label-name lists.
 */
package com.bytedance.pippit.profileimpl.data.network

data class LikedContentRemotePage(
    val data: LikedContentData,
    val requestId: String?,
    val visibleWorkLabelNamesByIndex: List<List<String>>,
)
