/*
 * Immutable pair of an optional pattern string and block entry list from JSON.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class RegexConfig(
    @SerializedName("pattern")
    val pattern: String? = null,
    @SerializedName("block_entry_list")
    val blockEntryList: List<String>? = null
)
