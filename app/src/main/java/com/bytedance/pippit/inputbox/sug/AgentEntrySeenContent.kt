/*
 * Pairs a content key with the time it was seen in milliseconds, both nullable, for Gson JSON
 * mapping.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

data class AgentEntrySeenContent(
    @SerializedName("content_key")
    val contentKey: String? = null,
    @SerializedName("seen_at_ms")
    val seenAtMs: Long? = null
)
