/*
 * Request for one page of a target's characters, written by Gson under each SerializedName key.
 * targetSecUid and count must be given at construction, while sortBy, visibility and cursor
 * default to null.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class PersonalPageCharacterListRequest(
    @SerializedName("target_sec_uid")
    val targetSecUid: String,
    @SerializedName("sort_by")
    val sortBy: String? = null,
    @SerializedName("visibility")
    val visibility: String? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("count")
    val count: Int,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Gson leaves it out of the request body.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
