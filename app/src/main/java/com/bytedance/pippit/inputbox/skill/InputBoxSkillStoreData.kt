/*
 * Holds one page of skill store results: Gson maps the JSON keys skill_list, total and has_more
 * onto three nullable properties that outside code can read but not assign. Each list element is
 * an InputBoxSkillStoreEntry wrapping one skill, so equality and hashing reach down through that
 * type. The full constructor, equals, hashCode and toString each offer the call to the hotfix
 * redirect first, and run their own body only when the redirect does not answer.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class InputBoxSkillStoreData {

    @SerializedName("skill_list")
    var skillList: MutableList<InputBoxSkillStoreEntry>? = null
        /**
         * The private setter stops callers from changing a parsed page, but Gson still fills the
         * backing field through reflection.
         */
        private set

    @SerializedName("total")
    var total: Long? = null
        private set

    @SerializedName("has_more")
    var hasMore: Boolean? = null
        private set

    constructor(
        skillList: MutableList<InputBoxSkillStoreEntry>?,
        total: Long?,
        hasMore: Boolean?
    ) {
        val patchRedirect = hotfixRedirect
        // When the redirect takes the call, the constructor returns early and all three properties
        // stay null.
        if (patchRedirect != null && PatchProxy.a(skillList, total, hasMore, this, patchRedirect, false, 80225).a) {
            return
        }
        this.skillList = skillList
        this.total = total
        this.hasMore = hasMore
    }

    /**
     * Runs the full constructor with nulls first, then calls the redirect without using its
     * result. Gson can use this no-argument form to build an instance before filling its fields.
     */
    constructor() : this(null, null, null) {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 80228)
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, patchRedirect, false, 80224)
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if (this === other) return true
        if (other !is InputBoxSkillStoreData) return false

        // List equality checks size, then compares entries in order through
        // InputBoxSkillStoreEntry.equals, so a null list and an empty list are not equal.
        if (skillList != other.skillList) return false
        if (total != other.total) return false
        if (hasMore != other.hasMore) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 80223)
            if (patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // Null properties hash to 0, so a default instance hashes to 0. With total 5 and hasMore
        // true, the result is 31*(31*0+5)+1231 = 1386.
        var result = skillList.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + hasMore.hashCode()
        return result
    }

    override fun toString(): String {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 80226)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return "InputBoxSkillStoreData(skillList=$skillList, total=$total, hasMore=$hasMore)"
    }

    companion object {
        // Set by the hotfix framework; a patch found through it replaces the method's own result.
        @JvmField
        var hotfixRedirect: ChangeQuickRedirect? = null
    }

}
