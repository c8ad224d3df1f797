/*
 * Describes the skill offered when publishing a drama: an id, a display name, whether a submission
 * is connected, and whether the skill is shown. All setters are private, so changes produce new
 * instances through copy. isSubmissionReady gates withShowSkill, which is the only path here that
 * checks readiness before changing visibility; copy itself applies no check. equals, hashCode and
 * toString all cover the same four fields.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Every guarded member lets an installed hotfix patch supply its result instead.
class DramaPublishSkillState {
    private lateinit var skillId: String
    private lateinit var displayName: String
    private var submissionConnected: Boolean = false
    var showSkill: Boolean = false
        private set

    /**
     * The defaults give an empty id and name, no connection and a visible skill, so a default
     * state is not ready and withShowSkill cannot change its visibility.
     */
    constructor(
        skillId: String = "",
        displayName: String = "",
        submissionConnected: Boolean = false,
        showSkill: Boolean = true
    ) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(skillId, displayName, submissionConnected, showSkill, this, redirect, false, 48781).a) {
            return
        }
        this.skillId = skillId
        this.displayName = displayName
        this.submissionConnected = submissionConnected
        this.showSkill = showSkill
    }

    /**
     * Builds the same values as the defaulted constructor, then runs a second hook whose outcome
     * is ignored.
     */
    constructor() : this("", "", false, true) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 48785).a) {
        }
    }

    /**
     * Requires a connected submission and a non-blank id and name. Whitespace counts as blank, so
     * id "s1" with name "  " and a connection gives false.
     */
    fun isSubmissionReady(): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 48782)
            if (result.a) {
                return result.e
            }
        }
        return submissionConnected && !skillId.isBlank() && !displayName.isBlank()
    }

    // Only a ready submission can change skill visibility.
    fun withShowSkill(showSkill: Boolean): DramaPublishSkillState {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(showSkill, this, redirect, false, 48779)
            if (result.a) {
                return result.b as DramaPublishSkillState
            }
        }
        // When the state is not ready, this returns the same instance unchanged. A default state
        // asked for showSkill false still reports true.
        return if (isSubmissionReady()) copy(showSkill = showSkill) else this
    }

    /**
     * Each parameter defaults to the current field, so passing only showSkill keeps the other
     * three as they are.
     */
    fun copy(
        skillId: String = this.skillId,
        displayName: String = this.displayName,
        submissionConnected: Boolean = this.submissionConnected,
        showSkill: Boolean = this.showSkill
    ): DramaPublishSkillState {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(skillId, displayName, submissionConnected, showSkill, this, redirect, false, 48784)
            if (result.a) {
                return result.b as DramaPublishSkillState
            }
        }
        return DramaPublishSkillState(skillId, displayName, submissionConnected, showSkill)
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch, after any
     * hook has had its chance.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 48780)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DramaPublishSkillState) {
            return false
        }
        if (skillId != other.skillId) {
            return false
        }
        if (displayName != other.displayName) {
            return false
        }
        if (submissionConnected != other.submissionConnected) {
            return false
        }
        return showSkill == other.showSkill
    }

    /**
     * Combines the four fields in equals order with multiplier 31. For id "a", name "a", connected
     * and shown: ((97*31+97)*31+1)*31+1 = 2982976.
     */
    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 48778)
            if (result.a) {
                return result.g
            }
        }
        return ((skillId.hashCode() * 31 + displayName.hashCode()) * 31 + (if (submissionConnected) 1 else 0)) * 31 + (if (showSkill) 1 else 0)
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 48783)
            if (result.a) {
                return result.b as String
            }
        }
        return "DramaPublishSkillState(skillId=" + skillId + ", displayName=" + displayName + ", submissionConnected=" + submissionConnected + ", showSkill=" + showSkill + ")"
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
