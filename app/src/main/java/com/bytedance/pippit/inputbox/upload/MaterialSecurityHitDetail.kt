/*
 * Models one security hit record that Gson maps by its serialized names: whether it hit, a short
 * and a long display message, a reason and a list of integer hit codes.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Since hit is a nullable Boolean, null is distinct from false and callers must handle both.
 * Likewise, a missing hit_code_list yields null, not an empty list.
 */
data class MaterialSecurityHitDetail(@SerializedName("hit") val hit: Boolean? = null,
                                     @SerializedName("short_display_msg")
                                     val shortDisplayMsg: String? = null,
                                     @SerializedName("long_display_msg")
                                     val longDisplayMsg: String? = null,
                                     @SerializedName("reason") val reason: String? = null,
                                     @SerializedName("hit_code_list")
                                     val hitCodeList: List<Int>? = null) : Serializable {
   companion object {
      @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
