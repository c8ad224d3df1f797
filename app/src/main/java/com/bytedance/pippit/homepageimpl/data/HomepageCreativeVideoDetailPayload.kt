/*
 * Immutable data class carrying one creative video's ids, media URLs, display text, counts, entry
 * context and extra string pairs; only creativeId, targetScene, targetType, enterFrom, enterMethod
 * and rawExtra are non-null.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class HomepageCreativeVideoDetailPayload(
    val creativeId: String,
    val videoId: String?,
    val link: String?,
    val targetScene: String,
    val targetType: String,
    val fullVideoUrl: String?,
    val coverUrl: String?,
    val aspectRatio: String?,
    val duration: Double?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val authorName: String?,
    val likeCount: String?,
    val shareCount: String?,
    val cardType: String?,
    val enterFrom: String,
    val enterMethod: String,
    val rank: String?,
    val rawExtra: Map<String, String>,
) {
    companion object {
        @JvmField var patchRedirect: ChangeQuickRedirect? = null
    }
}
