/*
 * Wraps the single skill detail carried in a store detail response, with Gson mapping the JSON key
 * skill_detail onto a nullable property that outside code can read but not assign. Equality,
 * hashing and text form all come from that one property, once the hotfix redirect has had the
 * chance to answer first.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class InputBoxSkillStoreDetailData {

    @SerializedName("skill_detail")
    var skillDetail: InputBoxPublicSkillDetail? = null
        private set

    constructor(
        skillDetail: InputBoxPublicSkillDetail?
    ) {
        val patchRedirect = hotfixRedirect
        // If the redirect takes the call, the constructor returns before assigning, and
        // skillDetail stays null.
        if (patchRedirect != null && PatchProxy.a(skillDetail, this, patchRedirect, false, 80229).a) {
            return
        }
        this.skillDetail = skillDetail
    }

    /**
     * Runs the one-argument constructor with null first, then calls the redirect and ignores its
     * result.
     */
    constructor() : this(null) {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 80234)
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, patchRedirect, false, 80231)
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if (this === other) return true
        if (other !is InputBoxSkillStoreDetailData) return false

        // Equality depends entirely on InputBoxPublicSkillDetail.equals. Two wrappers with null
        // details are equal.
        if (skillDetail != other.skillDetail) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 80230)
            if (patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // A null detail hashes to 0, which keeps hashing consistent with equals for wrappers that
        // hold no detail.
        return skillDetail.hashCode()
    }

    override fun toString(): String {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 80232)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return "InputBoxSkillStoreDetailData(skillDetail=$skillDetail)"
    }

    companion object {
        // Set by the hotfix framework; a patch found through it replaces the method's own result.
        @JvmField
        var hotfixRedirect: ChangeQuickRedirect? = null
    }
}
