/*
 * Carries the body of a guessed-search reply: the suggested words, a flag read from is_fallback
 * and an id read from impr_id, all nullable because any of them may be absent. It sits inside
 * GuessSearchResponseBody.data and holds a list of GuessSearchWord, so equality and hashing
 * cascade through the list down to each word. As in the sibling models, the constructor and each
 * method first consult the companion hotfix hook. They fall back to the built-in logic only when
 * that hook is absent or declines the call.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class GuessSearchResponseData(
    words: List<GuessSearchWord>?,
    isFallback: Boolean?,
    imprId: String?,
) {
    companion object {
        // Set by the hotfix runtime; when present, a loaded patch may take over the methods below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Null and an empty list are distinct values here, and equals treats them as unequal.
     */
    @SerializedName("words")
    var words: List<GuessSearchWord>? = null
        private set

    /**
     * A Boolean? rather than Boolean, so a missing flag is null and distinct from false; test it
     * with == true.
     */
    @SerializedName("is_fallback")
    var isFallback: Boolean? = null
        private set

    @SerializedName("impr_id")
    var imprId: String? = null
        private set

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        // When a patch handles construction, all three fields stay null.
        if (fixPatchPlaceholder == null
            || !PatchProxy.dispatch(words, isFallback, imprId, this, fixPatchPlaceholder, false, 7688).handled
        ) {
            this.words = words
            this.isFallback = isFallback
            this.imprId = imprId
        }
    }

    operator fun component1(): List<GuessSearchWord>? = words

    operator fun component2(): Boolean? = isFallback

    operator fun component3(): String? = imprId

    /**
     * Each default is the current field, so copy(isFallback = true) keeps the same words list
     * reference and the same imprId.
     */
    fun copy(
        words: List<GuessSearchWord>? = this.words,
        isFallback: Boolean? = this.isFallback,
        imprId: String? = this.imprId,
    ): GuessSearchResponseData {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(words, isFallback, imprId, this@GuessSearchResponseData, fixPatchPlaceholder, false, 7689)
            if (result.handled) {
                return result.value as GuessSearchResponseData
            }
        }
        return GuessSearchResponseData(words, isFallback, imprId)
    }

    override fun equals(other: Any?): Boolean {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(other, this@GuessSearchResponseData, fixPatchPlaceholder, false, 7687)
            if (result.handled) {
                return result.booleanValue
            }
        }
        if (this === other) return true
        if (other !is GuessSearchResponseData) return false
        // List equality goes element by element in order using GuessSearchWord.equals, so the same
        // words in a different order make the bodies unequal.
        if (words != other.words) return false
        if (isFallback != other.isFallback) return false
        if (imprId != other.imprId) return false
        return true
    }

    override fun hashCode(): Int {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(this@GuessSearchResponseData, fixPatchPlaceholder, false, 7686)
            if (result.handled) {
                return result.intValue
            }
        }
        // Example: words null, isFallback true and imprId null give 0, then 31 * 0 + 1231 = 1231,
        // then 31 * 1231 + 0 = 38161.
        var result = words?.hashCode() ?: 0
        result = 31 * result + (isFallback?.hashCode() ?: 0)
        result = 31 * result + (imprId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(this@GuessSearchResponseData, fixPatchPlaceholder, false, 7690)
            if (result.handled) {
                return result.value as String
            }
        }
        return "GuessSearchResponseData(words=$words, isFallback=$isFallback, imprId=$imprId)"
    }
}
