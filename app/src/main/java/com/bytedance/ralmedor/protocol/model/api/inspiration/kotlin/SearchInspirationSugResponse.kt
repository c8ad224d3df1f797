/*
 * Wraps the server reply to an inspiration suggestion call: a return code, an error message, a
 * server time as a nullable Long, a log identifier and the nested suggestion data. Gson reads each
 * field from its own JSON key. equals walks the five fields in declaration order and stops at the
 * first mismatch, and hashCode folds the same five fields, which keeps the two consistent. When
 * the shared changeQuickRedirect field is non-null, each overridden method checks it first.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchInspirationSugResponse(@SerializedName("ret") val ret: String? = null, @SerializedName("errmsg") val errmsg: String? = null, @SerializedName(
        "svr_time") val svrTime: Long? = null, @SerializedName("log_id") val logID: String? = null, @SerializedName("data") val data: SearchInspirationSugResponseData? = null) : Serializable {

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 12152)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 12151)
            if (result.a) {
                return result.e
            }
        }

        return if (this === other) true else {
            if (other !is SearchInspirationSugResponse) false else {
                if (ret != other.ret) false else {
                    if (errmsg != other.errmsg) false else {
                        // svrTime is a boxed Long?, so != compares by value through equals, not by
                        // reference, and two nulls count as equal.
                        if (svrTime != other.svrTime) false else {
                            if (logID != other.logID) false else {
                                data == other.data
                            }
                        }
                    }
                }
            }
        }
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 12150)
            if (result.a) {
                return result.g
            }
        }
        var result = ret?.hashCode() ?: 0
        result = result * 31 + (errmsg?.hashCode() ?: 0)
        result = result * 31 + (svrTime?.hashCode() ?: 0)
        result = result * 31 + (logID?.hashCode() ?: 0)
        // data contributes its own hashCode, which folds sugList, so a change in the nested list
        // also changes this hash.
        result = result * 31 + (data?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
}
