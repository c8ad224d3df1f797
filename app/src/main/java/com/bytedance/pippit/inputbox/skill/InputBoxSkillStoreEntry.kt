/*
 * Wraps one skill as an element of the list in InputBoxSkillStoreData, with Gson mapping the JSON
 * key skill onto a nullable property that outside code can read but not assign. Equality and
 * hashing follow that single property, so page lists whose wrappers hold equal skills in the same
 * order compare equal.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class InputBoxSkillStoreEntry {

    @SerializedName("skill")
    var skill: InputBoxSkillStoreSkill? = null
        /**
         * Outside code can read the skill but cannot replace it; Gson sets it through reflection.
         */
        private set

    constructor(
        skill: InputBoxSkillStoreSkill?
    ) {
        val patchRedirect = hotfixRedirect
        // When the redirect takes the call, the constructor returns early and skill stays null.
        if (patchRedirect != null && PatchProxy.a(skill, this, patchRedirect, false, 80245).a) {
            return
        }
        this.skill = skill
    }

    /**
     * Delegates with null first, then calls the redirect and ignores its result.
     */
    constructor() : this(null) {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 80246)
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, patchRedirect, false, 80243)
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if (this === other) return true
        if (other !is InputBoxSkillStoreEntry) return false

        // Compares skills through InputBoxSkillStoreSkill.equals. Two wrappers with null skills
        // are equal.
        if (skill != other.skill) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 80241)
            if (patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // A null skill gives 0, matching the equals rule that wrappers with null skills are equal.
        return skill.hashCode()
    }

    override fun toString(): String {
        val patchRedirect = hotfixRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 80244)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return "InputBoxSkillStoreEntry(skill=$skill)"
    }

    companion object {
        // Set by the hotfix framework; a patch found through it replaces the method's own result.
        @JvmField
        var hotfixRedirect: ChangeQuickRedirect? = null
    }
}
