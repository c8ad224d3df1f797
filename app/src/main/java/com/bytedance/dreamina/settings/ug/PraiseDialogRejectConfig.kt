/*
 * Holds a settings object that Gson fills from the JSON keys named in SerializedName: a market
 * order string, a like count, two title strings, a feedback-dialog switch kept as a String, and a
 * feedback URL. It implements IConfig, and its create and interceptor fall back to IConfig's own
 * defaults. Every overridden method first reads the shared static changeQuickRedirect. When that
 * is non-null and PatchProxy.a returns an object whose a flag is true, that object's value is
 * returned instead of the method's normal body.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * With the constructor defaults, every string field is empty and likeTimes is 4, so callers get
 * non-null values rather than nulls.
 */
data class PraiseDialogRejectConfig(
    @SerializedName("app_market_order") val appMarketOrder: String = "",
    @SerializedName("like_times") val likeTimes: Int = 4,
    @SerializedName("main_title_string") val mainTitle: String = "",
    @SerializedName("second_title_string") val secondTitle: String = "",
    @SerializedName("market_feedback_dialog_enable") val marketFeedbackDialogEnable: String = "",
    @SerializedName("market_feedback_url") val feedbackUrl: String = ""
) : IConfig<PraiseDialogRejectConfig> {
        /**
         * When not redirected, this returns IConfig's default interceptor, which may be null given
         * the nullable return type.
         */
        override fun interceptor(): IConfigInterceptor? {
            val patchProxy = changeQuickRedirect
            if (patchProxy != null) {
                val patchProxyResult = PatchProxy.a(this, patchProxy, false, 37535)
                if (patchProxyResult.a) {
                    @Suppress("UNCHECKED_CAST")
                    return patchProxyResult.b as IConfigInterceptor?
                }
            }
            return super.interceptor()
        }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Without a redirect, this defers to IConfig's default create rather than building a new
     * instance here.
     */
    override fun create(): PraiseDialogRejectConfig {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, patchProxy, false, 37534)
            if (patchProxyResult.a) {
                return patchProxyResult.b as PraiseDialogRejectConfig
            }
        }
        return super.create()
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val patchResult = PatchProxy.a(other, this, proxy, false, 37529)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // After the identity and type checks, the six constructor fields are compared in
        // declaration order, and the first mismatch returns false.
        if (this === other) {
            return true
        }
        if (other !is PraiseDialogRejectConfig) {
            return false
        }
        val config: PraiseDialogRejectConfig = other
        if (appMarketOrder != config.appMarketOrder) {
            return false
        }
        if (likeTimes != config.likeTimes) {
            return false
        }
        if (mainTitle != config.mainTitle) {
            return false
        }
        if (secondTitle != config.secondTitle) {
            return false
        }
        if (marketFeedbackDialogEnable != config.marketFeedbackDialogEnable) {
            return false
        }
        return if (feedbackUrl == config.feedbackUrl) true else false

    }

    override fun hashCode(): Int {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val result = PatchProxy.a(this, patchProxy, false, 37528)
            if (result.a) {
                return result.g
            }
        }
        // This is the usual 31-multiplier polynomial over the six fields, with Int overflow
        // wrapping silently. For example, if every string hashed to 0 and likeTimes were 4, the
        // result would be 4 × 31⁴ = 3694084.
        return ((((appMarketOrder.hashCode() * 31 + likeTimes) * 31 + mainTitle.hashCode()) * 31 +
                secondTitle.hashCode()) * 31 + marketFeedbackDialogEnable.hashCode()) * 31 + feedbackUrl.hashCode()
    }

    override fun toString(): String {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, patchProxy, false, 37530)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Builds the same shape as a data class toString, e.g.
        // PraiseDialogRejectConfig(appMarketOrder=…, likeTimes=4, …, feedbackUrl=…), with
        // feedbackUrl written in full.
        val sb = StringBuilder()
        sb.append("PraiseDialogRejectConfig(appMarketOrder=")
        sb.append(appMarketOrder)
        sb.append(", likeTimes=")
        sb.append(likeTimes)
        sb.append(", mainTitle=")
        sb.append(mainTitle)
        sb.append(", secondTitle=")
        sb.append(secondTitle)
        sb.append(", marketFeedbackDialogEnable=")
        sb.append(marketFeedbackDialogEnable)
        sb.append(", feedbackUrl=")
        sb.append(feedbackUrl)
        sb.append(")")
        return sb.toString()

    }

    /**
     * One static slot is shared by all instances, and while it stays null every method runs its
     * normal body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

}
