/*
 * Wraps the optional payload of a guessed-search reply, read from the JSON key data, and gives it
 * data-class behaviour. The constructor and every method, equals included, first ask the
 * companion's hotfix hook and use their own logic only when no patch is set or the patch declines.
 * Equality, hashing and printing then defer to GuessSearchResponseData.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class GuessSearchResponseBody(data: GuessSearchResponseData?) {
    companion object {
        // Set by the hotfix runtime; when present, a loaded patch may take over the methods below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Nullable, so callers must check it before reading the words or the fallback flag.
     */
    @SerializedName("data")
    var data: GuessSearchResponseData? = null
        private set

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        // A handled constructor patch skips the assignment, so data stays null.
        if (fixPatchPlaceholder == null
            || !PatchProxy.dispatch(data, this, fixPatchPlaceholder, false, 7685).handled
        ) {
            this.data = data
        }
    }

    operator fun component1(): GuessSearchResponseData? = data

    /**
     * The default argument is the current payload, so copy() with no arguments makes a new wrapper
     * around the same data object rather than a deep copy.
     */
    fun copy(data: GuessSearchResponseData? = this.data): GuessSearchResponseBody {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(data, this@GuessSearchResponseBody, fixPatchPlaceholder, false, 7683)
            if (result.handled) {
                return result.value as GuessSearchResponseBody
            }
        }
        return GuessSearchResponseBody(data)
    }

    override fun equals(other: Any?): Boolean {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        // The patch receives the other object and this instance, and its boolean answer replaces
        // the structural comparison entirely.
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(other, this@GuessSearchResponseBody, fixPatchPlaceholder, false, 7682)
            if (result.handled) {
                return result.booleanValue
            }
        }
        if (this === other) return true
        if (other !is GuessSearchResponseBody) return false
        // Uses GuessSearchResponseData.equals, so two wrappers are equal when their payload fields
        // match, and two null payloads also count as equal.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(this@GuessSearchResponseBody, fixPatchPlaceholder, false, 7681)
            if (result.handled) {
                return result.intValue
            }
        }
        // A null payload hashes to 0, which stays consistent with equals treating two null
        // payloads as equal.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        val fixPatchPlaceholder: ChangeQuickRedirect? = changeQuickRedirect
        if (fixPatchPlaceholder != null) {
            val result: PatchProxyResult =
                PatchProxy.dispatch(this@GuessSearchResponseBody, fixPatchPlaceholder, false, 7684)
            if (result.handled) {
                return result.value as String
            }
        }
        return "GuessSearchResponseBody(data=$data)"
    }
}
