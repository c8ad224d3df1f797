/*
 * Holds a beat URL, a melody URL, a default string and two integer settings, each read from its
 * JSON key through Gson's SerializedName, with equals, hashCode and toString that work from those
 * field values. Each of the three methods first checks the shared changeQuickRedirect field. When
 * it is set, the call goes through PatchProxy and may return early instead of running the
 * field-based code.
 */
package com.mimenix.effectplatform.artist.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class Beats(

    @SerializedName("beat_url")
    val beatUrl: String = "",

    @SerializedName("melody_url")
    val melodyUrl: String = "",

    @SerializedName("default")
    val default: String = "",

    @SerializedName("level")
    val level: Int = -1,

    @SerializedName("percent")
    val percent: Int = -1
) {

    companion object {

        /**
         * This is one shared instance built from the defaults. Since equals compares fields, any
         * Beats holding the same default values equals it, so compare against it with == rather
         * than ===.
         */
        val emptyBeats = Beats()

        // Non-null when a hotfix patch redirects this class's methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        // While changeQuickRedirect is null this block is skipped, and the field comparisons below
        // alone decide the result.
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(other, this@Beats, this, false, 156050)
            if (dispatchResult.a) {
                return dispatchResult.e
            }
        }

        if (this === other) return true
        if (other !is Beats) {
            return false
        }

        if (beatUrl != other.beatUrl) return false
        if (melodyUrl != other.melodyUrl) return false
        if (default != other.default) return false
        if (level != other.level) {
            return false
        }
        if (percent != other.percent) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(this@Beats, this, false, 156049)
            if (dispatchResult.a) {
                return dispatchResult.g
            }
        }

        // This is the usual 31-multiplier fold over all five fields in declaration order. With
        // level and percent at their default -1, a running value r becomes 31*(31*r - 1) - 1 =
        // 961*r - 32. Int arithmetic wraps on overflow.
        var result = beatUrl.hashCode()
        result = 31 * result + melodyUrl.hashCode()
        result = 31 * result + default.hashCode()
        result = 31 * result + level
        result = 31 * result + percent
        return result
    }

    override fun toString(): String {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(this@Beats, this, false, 156051)
            if (dispatchResult.a) {
                // When the redirect returns early here, its value is cast to String, so it must be
                // one.
                return dispatchResult.b as String
            }
        }

        return "Beats(beatUrl=$beatUrl, melodyUrl=$melodyUrl, default=$default, level=$level, percent=$percent)"
    }
}
