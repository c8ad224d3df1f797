/*
 * Describes a custom channel entry: its type, an optional icon, its content text and a flag that
 * disables auto-close. Gson maps all four from JSON.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.google.gson.annotations.SerializedName
import com.mimenix.core.utils.getString

data class CustomChannel(
    @SerializedName("type")
    val type: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("content")
    val content: String,
    @SerializedName("disable_auto_close")
    val disableAutoClose: Boolean
) {
    public companion object {
        /**
         * Created when the companion initializes, so its label is read from string resources at
         * that moment. It has no icon.
         */
        public val deleteChannel = CustomChannel(type = "delete", icon = null, content = getString(R.string.gmj), disableAutoClose = false)
        public val reportChannel = CustomChannel(type = "report", icon = null, content = getString(R.string.gmk), disableAutoClose = false)
        @JvmField
        public var quickRedirect: ChangeQuickRedirect? = null
    }
}
