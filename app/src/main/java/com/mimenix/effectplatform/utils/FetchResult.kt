/*
 * Describes the outcome of fetching one resource, with Gson names for its error code, message and
 * resource id. It gives the class value equality over those three fields. equals, hashCode and
 * toString each first let a set quickRedirect return a result through PatchProxy.a. Otherwise they
 * compute the result from the fields.
 */
package com.mimenix.effectplatform.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * errorCode, errorMsg, errorResourceId
 */
class FetchResult(
    @SerializedName("error_code") private var errorCode: Int = 0,
    @SerializedName("error_msg") private var errorMsg: String = "",
    @SerializedName("error_resource_id") private var errorResourceId: String = ""
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 157874)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is FetchResult) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        if (errorResourceId != other.errorResourceId) return false
        return true
    }

    override fun hashCode(): Int {
        if (quickRedirect != null) {
            val patchResult = PatchProxy.a(this, quickRedirect, false, 157873)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Starting from errorCode, this folds in the same three fields equals compares, using the
        // multiplier 31. For errorCode 5, the message step computes 155 + errorMsg.hashCode().
        var result = errorCode
        result = 31 * result + errorMsg.hashCode()
        result = 31 * result + errorResourceId.hashCode()
        return result
    }

    override fun toString(): String {
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 157876)
            if (result.a) {
                return result.b as String
            }
        }
        return "FetchResult(errorCode=$errorCode, errorMsg=$errorMsg, errorResourceId=$errorResourceId)"
    }

}
