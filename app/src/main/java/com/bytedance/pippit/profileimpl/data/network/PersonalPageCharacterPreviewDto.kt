/*
 * Carries a character preview's avatar URL, read by Gson from the avatar_url key, which stays null
 * when the key is absent.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class PersonalPageCharacterPreviewDto(
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Gson ignores it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
