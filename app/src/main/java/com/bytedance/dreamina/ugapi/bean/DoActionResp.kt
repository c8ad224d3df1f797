/*
 * Holds the response to an action request: one nullable string that Gson reads from the JSON field
 * "schema".
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class DoActionResp(
    @SerializedName("schema")
    val schema: String? = ""
) {
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
