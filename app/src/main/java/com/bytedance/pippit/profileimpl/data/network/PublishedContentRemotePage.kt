/*
 * Pairs parsed page data with its request id and nested lists of visible work label names.
 */
package com.bytedance.pippit.profileimpl.data.network

internal data class PublishedContentRemotePage(
    val data: PublishedContentData,
    val requestId: String?,
    val visibleWorkLabelNamesByIndex: List<List<String>>,
)
