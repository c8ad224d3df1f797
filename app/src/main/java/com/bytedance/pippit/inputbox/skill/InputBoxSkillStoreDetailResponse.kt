/*
 * Models the reply to a skill store detail request. Gson fills ret, errmsg, log_id and data from
 * the JSON, and the payload in data is an InputBoxSkillStoreDetailData wrapping the skill detail.
 * Only ret and data can be read from outside. errmsg and logId are private and appear only in
 * equals, hashCode and toString. All four fields take part in equality and hashing, so two replies
 * with the same payload but different log ids are not equal.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class InputBoxSkillStoreDetailResponse {

    @SerializedName("ret")
    var ret: String? = null
        private set

    /**
     * There is no getter, so the message reaches callers only through toString output and through
     * comparisons.
     */
    @SerializedName("errmsg")
    private var errmsg: String? = null

    @SerializedName("log_id")
    private var logId: String? = null

    @SerializedName("data")
    var data: InputBoxSkillStoreDetailData? = null
        private set

    constructor(
        ret: String?,
        errmsg: String?,
        logId: String?,
        data: InputBoxSkillStoreDetailData?
    ) {
        val patchRedirect = hotfixRedirect
        // An intercepted call returns before any assignment, which leaves all four fields null.
        if (patchRedirect != null && PatchProxy.a(ret, errmsg, logId, data, this, patchRedirect, false, 80239).a) {
            return
        }
        this.ret = ret
        this.errmsg = errmsg
        this.logId = logId
        this.data = data
    }

    /**
     * Passes null for every field. The redirect call that follows has its result discarded.
     */
    constructor() : this(null, null, null, null) {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 80240)
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, patchRedirect, false, 80236)
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if (this === other) return true
        if (other !is InputBoxSkillStoreDetailResponse) return false

        // Fields are compared in declaration order, and the first mismatch returns false. A null
        // ret differs from any non-null code.
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (logId != other.logId) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 80235)
            if (patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // Folds the four field hashes with the multiplier 31, where each null contributes 0. A
        // default instance therefore hashes to 0, and one differing only in logId usually hashes
        // differently.
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + logId.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 80238)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return "InputBoxSkillStoreDetailResponse(ret=$ret, errmsg=$errmsg, logId=$logId, data=$data)"
    }

    companion object {
        // Set by the hotfix framework; a patch found through it replaces the method's own result.
        @JvmField
        var hotfixRedirect: ChangeQuickRedirect? = null
    }
}
