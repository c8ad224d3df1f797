package com.bytedance.dreamina.storyapi.model

import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONArray
import java.io.Serializable

/**
 * Every field has a default, so DefaultFeedParams() is a valid empty set of params, and
 * Serializable lets it travel as one extra. JSONArray is not Serializable, so feedListJsonArray is
 * transient and comes back null once the params have been serialized.
 */
data class DefaultFeedParams(
    val inspirationItem: String? = null,
    val resId: String? = null,
    val commentTargetId: String? = null,
    val showComment: Boolean = false,
    val extra: String? = null,
    val commentExtra: String? = null,
    @Transient val feedListJsonArray: JSONArray? = null,
    val initialFeedIds: List<String>? = null,
    val feedItemIndex: Int? = null,
    val preloadedHorizontalFeedJson: String? = null,
    val suppressAuditMarker: Boolean = false,
    val showReviewStatus: Boolean = false,
    val requestId: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
