/*
 * Holds how one creative item is displayed, read from JSON by Gson through its SerializedName
 * keys; every field is nullable and defaults to null, and instances can pass through Java
 * serialization.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreativeItemDisplayConfig(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("layout")
    val layout: String? = null,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("interaction_info")
    val interactionInfo: InteractionInfo? = null,
    @SerializedName("cover_tone_list")
    val coverToneList: List<String>? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore it, and
     * transient keeps it out of Java serialization and Gson output.
     */
    @Volatile
    @Transient    // 设置transient为true，不被序列化
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String = javaClass.name
}
