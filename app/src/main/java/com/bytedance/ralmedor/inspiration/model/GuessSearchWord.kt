/*
 * Describes one suggested search term: its text, an optional badge number and a group id, each
 * mapped from JSON by Gson and each nullable. Instances appear in GuessSearchResponseData.words
 * and are compared, hashed and printed field by field, so lists of them can be compared and logged
 * as wholes. The constructor and every method first hand the call to the companion hotfix hook.
 * Only when no patch is loaded, or the patch declines, do they run the plain version below.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class GuessSearchWord(
    word: String?,
    badge: Int?,
    groupId: String?
) {
    companion object {
        // Set by the hotfix runtime; when present, a loaded patch may take over the methods below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("word")
    var word: String? = null
        private set

    /**
     * Kept as a raw Int? read from the badge key, with no meaning given to its values here; it is
     * null when the key is absent.
     */
    @SerializedName("badge")
    var badge: Int? = null
        private set

    @SerializedName("group_id")
    var groupId: String? = null
        private set

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        // A handled constructor patch leaves word, badge and groupId all null.
        if (fixPatchPlaceholder == null
            || !PatchProxy.dispatch(word, badge, groupId, this, fixPatchPlaceholder, false, 7694).handled
        ) {
            this.word = word
            this.badge = badge
            this.groupId = groupId
        }
    }

    operator fun component1(): String? = word

    operator fun component2(): Int? = badge

    operator fun component3(): String? = groupId

    /**
     * Pass only the fields to change and the rest keep their current values; for example,
     * copy(badge = null) drops the badge but keeps word and groupId.
     */
    fun copy(
        word: String? = this.word,
        badge: Int? = this.badge,
        groupId: String? = this.groupId
    ): GuessSearchWord {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(word, badge, groupId, this@GuessSearchWord, fixPatchPlaceholder, false, 7695)
            if (result.handled) {
                return result.value as GuessSearchWord
            }
        }
        return GuessSearchWord(word, badge, groupId)
    }

    override fun equals(other: Any?): Boolean {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(other, this@GuessSearchWord, fixPatchPlaceholder, false, 7692)
            if (result.handled) {
                return result.booleanValue
            }
        }
        if (this === other) return true
        if (other !is GuessSearchWord) return false
        // Strings compare by content and null equals only null, so a word with null text never
        // equals one with empty text.
        if (word != other.word) return false
        if (badge != other.badge) return false
        if (groupId != other.groupId) return false
        return true
    }

    override fun hashCode(): Int {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(this@GuessSearchWord, fixPatchPlaceholder, false, 7691)
            if (result.handled) {
                return result.intValue
            }
        }
        // Example: word null, badge 5 and groupId null give 0, then 31 * 0 + 5 = 5, then 31 * 5 +
        // 0 = 155.
        var result = word?.hashCode() ?: 0
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(this@GuessSearchWord, fixPatchPlaceholder, false, 7693)
            if (result.handled) {
                return result.value as String
            }
        }
        return "GuessSearchWord(word=$word, badge=$badge, groupId=$groupId)"
    }
}
