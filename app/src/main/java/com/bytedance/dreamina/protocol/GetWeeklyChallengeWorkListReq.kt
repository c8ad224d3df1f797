/*
 * Carries the parameters of a paged list request, mapped by Gson to the JSON keys act_key,
 * sort_type, offset, count, image_info and pack_item_opt. Each field is nullable with a null
 * default, so callers name only the ones they set and the rest stay null. toString, equals and
 * hashCode share one pattern: they consult PatchProxy while changeQuickRedirect is non-null and
 * otherwise apply plain value logic over all six fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetWeeklyChallengeWorkListReq (
    @SerializedName("act_key") val actKey: String? = null,
    @SerializedName("sort_type") val sortType: String? = null,
    @SerializedName("offset") val offset: Long? = null,
    @SerializedName("count") val count: Long? = null,
    @SerializedName("image_info") val imageInfo: ReqImageInfo? = null,
    @SerializedName("pack_item_opt") val packItemOpt: PackItemOpt? = null
):Serializable {
    companion object {
        // Set by the hotfix runtime when a patch redirects methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxy = if (changeQuickRedirect != null) {
            // Each method hands PatchProxy its own fixed number with the receiver. The numbers
            // differ per method, so they must not be swapped between methods.
            PatchProxy.a(this, changeQuickRedirect, false, 31033)
        } else {
            null
        }
        if (proxy != null && proxy.a) return proxy.b as String
        // Equal requests print the same string here, because no field is included.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy =
            if (changeQuickRedirect != null) PatchProxy.a(other, this,
                changeQuickRedirect, false, 31032) else null
        // The patch path runs before the identity test, so a taken result decides even when this
        // === other.
        if (proxy != null && proxy.a) return proxy.e

        if (this === other) return true
        if (other !is GetWeeklyChallengeWorkListReq) return false
        // imageInfo and packItemOpt are compared through their own equals implementations.
        return this.actKey == other.actKey && this.sortType == other.sortType && this.offset == other.offset && this.count == other.count && this.imageInfo == other.imageInfo && this.packItemOpt == other.packItemOpt
    }

    override fun hashCode(): Int {
        val proxy =
            if (changeQuickRedirect != null) PatchProxy.a(this, changeQuickRedirect, false, 31031) else null
        if (proxy != null && proxy.a) return proxy.g

        // Fields are folded in declaration order. For example, with only count = 20 the steps run
        // 0, 0, 0, 20, 620, 19220.
        var result = actKey.hashCode()
        result = 31 * result + sortType.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + imageInfo.hashCode()
        result = 31 * result + packItemOpt.hashCode()
        return result
    }
}
