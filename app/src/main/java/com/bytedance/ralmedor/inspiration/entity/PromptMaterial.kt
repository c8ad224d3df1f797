/*
 * Gson-mapped cover asset for a prompt, where only coverUrl is non-null. Every field is private,
 * so it is readable only inside the class.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName

class PromptMaterial (
    @SerializedName("assetId") private val assetId: String?,
    @SerializedName("coverUrl") private val coverUrl: String,
    @SerializedName("coverKey") private val coverKey: String?,
    @SerializedName("isNeedDecrypt") private val isNeedDecrypt: Boolean?,
    @SerializedName("coverType") private val coverType: String?,
)
