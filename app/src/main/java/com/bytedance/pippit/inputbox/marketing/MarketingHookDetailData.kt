/*
 * Gson-mapped detail response that holds only a hook list, which is empty by default.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingHookDetailData(
    @SerializedName("hook_list") val hooks: List<MarketingHook> = emptyList(),
)
