/*
 * Holds a speaker id and a string-to-string map of speaker ids, both nullable and read from JSON
 * by Gson. The equals, hashCode and toString methods are based on those fields and allow for null.
 * Like the other models here, each method goes through changeQuickRedirect and PatchProxy before
 * its own logic.
 */
package com.mimenix.effectplatform.artist.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class CloneTimbre(
    @SerializedName("speaker_id")
    val speakerId: String? = "",

    @SerializedName("speaker_id_list")
    val speakerIdList: HashMap<String, String>? = hashMapOf()
) {

    companion object {

        /**
         * Equality is by value, so any CloneTimbre whose id and map contents match these defaults
         * equals this shared instance.
         */
        val emptyCloneTimbre = CloneTimbre()

        // Non-null when a hotfix patch redirects this class's methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(other, this@CloneTimbre, this, false, 156072)
            if (dispatchResult.a) {
                return dispatchResult.e
            }
        }

        if (this === other) return true
        if (other !is CloneTimbre) {
            return false
        }

        // The != operator here is null-safe: two null ids count as equal, and a null id never
        // equals a non-null one.
        if (speakerId != other.speakerId) {
            return false
        }
        // HashMap equality compares entries, not identity or insertion order, so two separately
        // built maps with the same pairs match.
        if (speakerIdList != other.speakerIdList) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(this@CloneTimbre, this, false, 156071)
            if (dispatchResult.a) {
                return dispatchResult.g
            }
        }

        // A null field contributes 0, so an instance with both fields null hashes to 0.
        var result = speakerId?.hashCode() ?: 0
        result = 31 * result + (speakerIdList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(this@CloneTimbre, this, false, 156073)
            if (dispatchResult.a) {
                return dispatchResult.b as String
            }
        }

        return "CloneTimbre(speakerId=$speakerId, speakerIdList=$speakerIdList)"
    }
}
