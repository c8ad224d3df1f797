/*
 * Holds one edit session as a nullable session id plus four lists of resource ids and edit, start
 * and end times, all fixed at construction. Equality and hashing compare every field by value.
 * Each override first asks PatchProxy.a when quickRedirect is set, and returns its result if
 * result.a is true.
 */
package com.mimenix.effectplatform.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class EditSessionSequence(
    val sessionId: String?,
    val resourceIds: List<String>,
    val editTimes: List<Long>,
    val startTimes: List<Long>,
    val endTimes: List<Long>
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 157845)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is EditSessionSequence) return false

        if (sessionId != other.sessionId) return false
        // List equality goes element by element in order, so the same resource ids in a different
        // order make two sequences unequal.
        if (resourceIds != other.resourceIds) return false
        if (editTimes != other.editTimes) return false
        if (startTimes != other.startTimes) return false
        if (endTimes != other.endTimes) return false

        return true
    }

    override fun hashCode(): Int {
        if (quickRedirect != null) {
            val patchResult = PatchProxy.a(this, quickRedirect, false, 157844)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // A null sessionId counts as 0. Each later field is folded in as 31 * result + its hash,
        // covering the same fields equals compares, so equal sequences hash alike.
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + resourceIds.hashCode()
        result = 31 * result + editTimes.hashCode()
        result = 31 * result + startTimes.hashCode()
        result = 31 * result + endTimes.hashCode()
        return result
    }

    override fun toString(): String {
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 157846)
            if (result.a) {
                return result.b as String
            }
        }
        return "EditSessionSequence(sessionId=$sessionId, resourceIds=$resourceIds, editTimes=$editTimes, startTimes=$startTimes, endTimes=$endTimes)"
    }

}
