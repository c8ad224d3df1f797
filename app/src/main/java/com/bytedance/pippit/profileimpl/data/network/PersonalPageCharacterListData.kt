/*
 * Holds one page of characters that Gson decodes from the JSON keys named in SerializedName. Every
 * property is nullable and defaults to null, so a missing key gives null rather than failing.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class PersonalPageCharacterListData(
    @SerializedName("characters")
    val characters: List<PersonalPageCharacterDto>? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Being transient, this field is neither read nor written by Gson.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
