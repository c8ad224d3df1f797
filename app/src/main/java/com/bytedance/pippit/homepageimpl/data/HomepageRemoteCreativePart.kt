/*
 * Holds one message part of a remote homepage creative, as returned by
 * HomepageRemoteCreativeItem.getParts and getContentParts, with its JSON keys mapped through
 * Gson's SerializedName.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null, and callers must handle it.
 */
data class HomepageRemoteCreativePart(
    @SerializedName("type") val type: String? = null,
    @SerializedName("sub_type") val subType: String? = null,
    @SerializedName("data") val data: String? = null,
    @SerializedName("sequence") val sequence: Int? = null,
    @SerializedName("hidden") val hidden: Boolean? = null,
    @SerializedName("is_thought") val isThought: Boolean? = null,
    @SerializedName("pippit_asset_id") val pippitAssetId: String? = null,
    @SerializedName("is_mention") val isMention: Boolean? = null,
    @SerializedName("interrupt_id") val interruptId: String? = null,
    @SerializedName("extra") val extra: Map<String, String>? = null,
)
