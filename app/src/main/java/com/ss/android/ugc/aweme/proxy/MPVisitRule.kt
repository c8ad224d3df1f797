/*
 * Top-level setting: a master switch and the ordered ROM rules.
 */
package com.ss.android.ugc.aweme.proxy

import com.google.gson.annotations.SerializedName

data class MPVisitRule(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("rom_list") val romRuleList: List<MPVisitRomRule>?
)
