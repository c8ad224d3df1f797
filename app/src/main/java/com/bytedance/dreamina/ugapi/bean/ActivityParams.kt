/*
 * Holds one activity key mapped by Gson from the JSON field "act_key"; the key is nullable, and
 * the class is Serializable.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActivityParams(
    @SerializedName("act_key")
    val actKey: String? = ""
) : Serializable {
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
