/*
 * Wraps a reply envelope: a ret string, an error message, a server time, a log identifier, and the
 * nested CharacterRecommendedPromptListData payload under the "data" key. Gson parses all of
 * these, and all are nullable. Equality and hashing cover all five fields and reach into the
 * payload through its own overridden equals and hashCode. When that class's changeQuickRedirect is
 * set, its hooked results also feed into the results here. Each method here likewise checks this
 * class's static changeQuickRedirect before running its own logic.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterRecommendedPromptListResponse (
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListData? = null
) : Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                this.ret,
                this.errmsg,
                this.svrTime,
                this.logID,
                this.data,
                this,
                changeQuickRedirect,
                false,
                10498
            )
        }
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                10495
            )
            // A set a flag makes e the answer, so the comparisons below never run.
            if (patchResult.a) {
                return patchResult.e
            }
        }
        return if (this === other) {
            true
        } else if (other !is com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListResponse) {
            false
        } else if (this.ret != other.ret) {
            false
        } else if (this.errmsg != other.errmsg) {
            false
        } else if (this.svrTime != other.svrTime) {
            false
        } else if (this.logID != other.logID) {
            false
        } else if (this.data != other.data) {
            false
        } else true
    }

    override fun toString(): kotlin.String {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                10497
            )
            if (patchResult.a) {
                return patchResult.b as kotlin.String
            }
        }
        // Only the class name is returned, so logging a response shows no ret, errmsg or log_id.
        return javaClass.name
    }

    override fun hashCode(): kotlin.Int {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                10494
            )
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Worked example: with svrTime = 1 and every other field null, the steps give 0, 0, 1, 31
        // and finally 961. A non-null data would instead add the payload's own combined hash at
        // the last step.
        var result = this.ret.hashCode()
        result = result.times(31).plus(this.errmsg.hashCode())
        result = result.times(31).plus(this.svrTime.hashCode())
        result = result.times(31).plus(this.logID.hashCode())
        result = result.times(31).plus(this.data.hashCode())
        return result
    }
}
