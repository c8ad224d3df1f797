/*
 * Carries extra data for an effect item: nested debug info, an ab_tags string and a nullable
 * video_template_official flag, all mapped by Gson from the JSON keys in the annotations. As in
 * the other protocol classes here, each member first asks the companion's redirect whether a patch
 * handles the call. Each member falls back to its own logic otherwise. The three fields are set
 * once by a constructor or by deserialization, and they drive equality, hashing, destructuring and
 * copy in the same order.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EffectItemExtra(
    debugInfo: ItemDebugInfo? = null,
    abTags: String? = null,
    videoTemplateOfficial: Boolean? = null
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    @SerializedName("debug_info")
    var debugInfo: ItemDebugInfo? = null
        private set

    @SerializedName("ab_tags")
    var abTags: String? = null
        private set

    @SerializedName("video_template_official")
    var videoTemplateOfficial: Boolean? = null
        /**
         * Nullable Boolean, so three states are possible: true, false, and null when the key is
         * absent or no value was given.
         */
        private set

    init {
        // The fields are left unset when a hotfix patch takes over the constructor.
        val redirect = changeQuickRedirect
        if (redirect == null
            || !PatchProxy.a(debugInfo, abTags, videoTemplateOfficial, this, redirect, false, 30410).a) {
            this.debugInfo = debugInfo
            this.abTags = abTags
            this.videoTemplateOfficial = videoTemplateOfficial
        }
    }

    /**
     * The no-argument form leaves all three fields null via the primary constructor, then notifies
     * the redirect without using its result.
     */
    constructor() : this(null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 30411)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30408)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this !== other) {
            if (other is EffectItemExtra) {
                // All three fields must match by null-safe ==. The debug info is compared through
                // its own equals, and a null flag differs from false.
                if (debugInfo == other.debugInfo && abTags == other.abTags
                    && videoTemplateOfficial == other.videoTemplateOfficial) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30407)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        val itemDebugInfo = this.debugInfo
        var i = 0
        // The hash folds left to right as (31 * h(debugInfo) + h(abTags)) * 31 +
        // h(videoTemplateOfficial), with null giving 0.
        val hashCode = (itemDebugInfo?.hashCode() ?: 0) * 31
        val str = this.abTags
        val hashCode2 = (hashCode + (str?.hashCode() ?: 0)) * 31
        val bool = this.videoTemplateOfficial
        if (bool != null) {
            // Boolean hashes follow Java, where true is 1231 and false is 1237. For example, null
            // debug info, abTags "a" and true give 97 * 31 + 1231 = 4238.
            i = bool.hashCode()
        }
        return hashCode2 + i
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30409)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        // When no patch answers, the result holds only the class name.
        return javaClass.name
    }

    operator fun component1(): ItemDebugInfo? = debugInfo

    operator fun component2(): String? = abTags

    /**
     * The component order matches the constructor order, so val (debug, tags, official) = extra
     * lines up with the parameters.
     */
    operator fun component3(): Boolean? = videoTemplateOfficial

    fun copy(
        debugInfo: ItemDebugInfo? = this.debugInfo,
        abTags: String? = this.abTags,
        videoTemplateOfficial: Boolean? = this.videoTemplateOfficial
    ): EffectItemExtra {
        // Even copy can be taken over by a patch; its result is then cast to EffectItemExtra and
        // returned in place of a new object.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult =
                PatchProxy.a(debugInfo, abTags, videoTemplateOfficial, this, redirect, false, 30412)
            if (dispatch.a) {
                return dispatch.b as EffectItemExtra
            }
        }
        return EffectItemExtra(debugInfo, abTags, videoTemplateOfficial)
    }

    companion object {
        // Hotfix redirect; when a patch handles a call, its result is used instead.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
