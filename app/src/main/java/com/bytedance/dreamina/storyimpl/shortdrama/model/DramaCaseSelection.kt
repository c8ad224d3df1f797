/*
 * Pairs a story outline with the case context that goes with it, and compares selections by value
 * on both parts. As in the other model types here, equals, hashCode and toString consult
 * quickRedirect first. They fall through to the field logic only when no redirected result is
 * reported.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class DramaCaseSelection(
    val outline: ShortDramaStoryOutline,
    val context: DramaCaseContext
) {
    companion object {
        // Set by the hotfix runtime; a loaded patch may then supply a method's result.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 47959)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DramaCaseSelection) {
            return false
        }
        // The outline is checked before the context, so the context comparison runs only when the
        // outlines already match.
        if (this.outline != other.outline) {
            return false
        }
        return this.context == other.context
    }

    override fun hashCode(): Int {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47958)
            if (result.a) {
                return result.g
            }
        }
        // Combines the two hashes as outline * 31 + context, in step with equals, so equal
        // selections hash alike. Swapping which part is multiplied would generally change the
        // value.
        return (this.outline.hashCode() * 31) + this.context.hashCode()
    }

    override fun toString(): String {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47961)
            if (result.a) {
                return result.b as String
            }
        }
        return "DramaCaseSelection(outline=" + this.outline + ", context=" + this.context + ')'
    }
}
