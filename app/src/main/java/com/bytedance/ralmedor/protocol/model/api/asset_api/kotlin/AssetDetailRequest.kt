/*
 * Carries the parameters of an asset detail lookup as four nullable fields. Each is serialized
 * under a capitalised JSON key such as AssetSourceType, instead of the snake_case keys the
 * responses use. The overrides check the static changeQuickRedirect before running field-based
 * equality, hashing and naming.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any field may be left null; Gson omits null fields from its JSON by default, so an unset ID is
 * not sent at all.
 */
data class AssetDetailRequest (
    @SerializedName("AssetSourceType")
    val assetSourceType: Int? = null,
    @SerializedName("AssetSourceID")
    val assetSourceID: String? = null,
    @SerializedName("PippitAssetID")
    val pippitAssetID: String? = null,
    @SerializedName("ConsumerUID")
    val consumerUID: String? = null
) : Serializable {
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 10102)
            if(patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return javaClass.name 
    }

    override operator fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, patchRedirect, false, 10101)
            if(patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if(this === other) return true
        if (other !is AssetDetailRequest) return false
        // Compares assetSourceType as a boxed Int with ==, which is value equality in Kotlin, so
        // two separately parsed 5s still match.
        if (assetSourceType != other.assetSourceType) return false
        if (assetSourceID != other.assetSourceID) return false
        if (pippitAssetID != other.pippitAssetID) return false
        if (consumerUID != other.consumerUID) return false
        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 10100)
            if(patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // Four fields fold with 31: only assetSourceType = 1 gives ((1*31)*31)*31 = 29791, and a
        // null anywhere adds 0.
        return (((assetSourceType?.hashCode() ?: 0) * 31 +
                (assetSourceID?.hashCode() ?: 0)) * 31 +
                (pippitAssetID?.hashCode() ?: 0)) * 31 +
                (consumerUID?.hashCode() ?: 0)
    }

    @kotlin.jvm.Transient
    @JvmField
    @Volatile
    var robustFieldMap: Any? = null

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
