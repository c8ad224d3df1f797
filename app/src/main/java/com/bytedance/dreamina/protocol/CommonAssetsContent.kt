/*
 * Carries an optional list of reference images and an optional list of generated item ids, which
 * Gson fills from JSON under the serialized names and Java serialization can carry. Each
 * hand-written member first reads the shared static changeQuickRedirect. When it is set, the
 * member passes its arguments to PatchProxy.a, and a result whose a flag is true supplies the
 * answer instead. Otherwise equality and hashing use only the two lists.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonAssetsContent(
    @SerializedName("refer_image_list")
    val referImageList: List<CommonAssetsReferImage>? = null,
    @SerializedName("generate_item_ids")
    val generateItemIds: List<Long>? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * The primary constructor and its init hook run first with both lists null, and then this body
     * makes its own hook call.
     */
    constructor() : this(null, null) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 30247)
        }
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30245)
            if (patchProxyResult.a) return patchProxyResult.e
        }
        if (this === other) return true
        return if (other is CommonAssetsContent) {
            referImageList == other.referImageList && generateItemIds ==
                other.generateItemIds
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30243)
            if (patchProxyResult.a) return patchProxyResult.g
        }
        // A null field adds 0, so referImageList null and generateItemIds hashing to 7 gives 31*0
        // + 7 = 7.
        var result = referImageList?.hashCode() ?: 0
        result = 31 * result + (generateItemIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30246)
            if (patchProxyResult.a) patchProxyResult.b as String
            else this.javaClass.name
        } else this.javaClass.name

    // Hotfix hook for the primary constructor
    init{
        changeQuickRedirect?.run {
            PatchProxy.a(referImageList, generateItemIds, this@CommonAssetsContent, changeQuickRedirect, false, 30244)
        }
    }
}
