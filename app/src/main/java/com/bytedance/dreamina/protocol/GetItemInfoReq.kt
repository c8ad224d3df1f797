/*
 * Serializable data class whose four optional request fields Gson maps to the snake_case JSON keys
 * named in @SerializedName, all defaulting to null. Each of toString, equals and hashCode reads
 * the shared changeQuickRedirect first. When it is set and the PatchProxy result has a true, that
 * result's value is returned; otherwise the local logic below runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 根据item id拉取单个effect
 */
data class GetItemInfoReq constructor(
    @SerializedName("published_item_id")
    val publishedItemId: String? = null,

    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,

    @SerializedName("pack_item_opt")
    val packItemOpt: PackItemOpt? = null,

    @SerializedName("item_not_find_detail")
    val itemNotFindDetail: Boolean? = null,
) : Serializable {
    companion object {
        /**
         * Static and shared by all instances; while it is null, the overrides never call
         * PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @JvmField
    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    var robustFieldMap:Any? = null

    override fun toString(): String {
        // Read once into a local, so the null check and the PatchProxy call use the same value.
        val changeQuickRedirect = GetItemInfoReq.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 30900)
            if (proxy.a) return proxy.b as String
        }
        return this.javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = GetItemInfoReq.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 30899)
            if (proxy.a) return proxy.e
        }

        if (this === other) return true

        if (other !is GetItemInfoReq) return false

        return this.publishedItemId == other.publishedItemId && this.imageInfo == other.imageInfo && this.packItemOpt == other.packItemOpt && this.itemNotFindDetail == other.itemNotFindDetail
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = GetItemInfoReq.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 30897)
            if (proxy.a) return proxy.g
        }

        // Null fields hash to 0, so with only itemNotFindDetail = true the result is 0*31+1231 =
        // 1231.
        var result = 0
        result = result * 31 + this.publishedItemId.hashCode()
        result = result * 31 + this.imageInfo.hashCode()
        result = result * 31 + this.packItemOpt.hashCode()
        result = result * 31 + this.itemNotFindDetail.hashCode()
        return result
    }
}
