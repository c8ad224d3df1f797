/*
 * Holds invite data parsed by Gson: a list of popup entries under "popup" and string pairs under
 * "extra". Both are nullable and default to empty.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class CommonInviteData(
    @SerializedName("popup")
    val popup: List<PopupData>? = emptyList(),
    @SerializedName("extra")
    val extra: Map<String, String>? = emptyMap()
) {
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
