/*
 * Holds the display text for an invite promotion: a title, a subtitle, and two buttons, each
 * paired with a schema string. Gson maps the snake_case JSON keys onto these mutable, non-null
 * fields, which default to empty.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class InviteFissionResourceMaterial(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("sub_title")
    var subTitle: String = "",
    @SerializedName("button")
    var button: String = "",
    @SerializedName("button_schema")
    var buttonSchema: String = "",
    @SerializedName("sub_button")
    var subButton: String = "",
    @SerializedName("sub_button_schema")
    var subButtonSchema: String = ""
) {
    public companion object {
        @JvmField
        public var quickRedirect: ChangeQuickRedirect? = null
    }
}
