/*
 * Holds one blend ability bound by Gson: each nullable property maps to a snake_case key, so an
 * absent key stays null, nesting image, control-net and IP-keep lists.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlendAbility(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("large_image_list")
    val largeImageList: List<ImageInfo>? = null,
    @SerializedName("cover_image_list")
    val coverImageList: List<ImageInfo>? = null,
    @SerializedName("control_net_list")
    val controlNetList: List<ControlNetParams>? = null,
    @SerializedName("extra")
    val extra: String? = null,
    @SerializedName("strength")
    val strength: Double? = null,
    @SerializedName("ip_keep_list")
    val ipKeepList: List<IpKeepParam>? = null,
    @SerializedName("style_reference")
    val styleReference: StyleReference? = null
) : Serializable {

    /**
     * Transient skips it in Java serialization and default Gson; outside the constructor, it is
     * ignored by equals.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Prints only the class name, hiding field values.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
