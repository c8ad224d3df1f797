/*
 * Describes one story feed request outcome for Gson serialization under the @SerializedName keys,
 * passing "story_tab_tech_story_feed" to Reportable. The nested Action annotation limits feed-type
 * strings to "refresh", "loadmore" and "enterauto". Its mapFeedType turns the prefixed "feed_"
 * names into those values. equals, hashCode and toString use the outer companion's quickRedirect,
 * while mapFeedType uses a separate one on Action's own companion, so assigning one leaves the
 * other untouched.
 */
package com.bytedance.dreamina.report.tech.reporter.story

import androidx.annotation.StringDef
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class StoryTabTechStoryFeed(
    // 请求结果
    @SerializedName("status") private val status: String,
    // 耗时
    @SerializedName("cost") private val cost: Long,
    // 日志id
    @SerializedName("log_id") private val logId: String?,
    // feed type: refresh, loadmore, enterauto
    @SerializedName("action") private val action: String,
    // 错误信息
    @SerializedName("error_msg") private val errorMsg: String?,
    // 错误码
    @SerializedName("error_code") private val errorCode: String?,
    // 子错误信息
    @SerializedName("sub_error_msg") private val subErrMsg: String?,
    // 子错误码
    @SerializedName("sub_error_code") private val subErrCode: Int?,
) : Reportable("story_tab_tech_story_feed") {

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        "refresh",
        "loadmore",
        "enterauto"
    )
    annotation class Action {
        companion object {
            /**
             * This quickRedirect is distinct from the outer class's and starts null. mapFeedType
             * passes it along with the Action companion as the instance.
             */
            var quickRedirect: ChangeQuickRedirect? = null

            @Action
            fun mapFeedType(type: String): String {
                val proxy = PatchProxy.proxy(arrayOf(type), this, quickRedirect, false, 8782)
                if (proxy.isSupported) {
                    return proxy.result as String
                }
                // Matching is exact and case-sensitive. "feed_loadmore" becomes "loadmore", but a
                // short name such as "refresh", an empty string or "FEED_REFRESH" throws
                // IllegalStateException, so callers must pass the prefixed form.
                return when (type) {
                    "feed_refresh" -> "refresh"
                    "feed_loadmore" -> "loadmore"
                    "feed_enterauto" -> "enterauto"
                    else -> throw IllegalStateException("Invalid type: $type")
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, quickRedirect, false, 8784)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is StoryTabTechStoryFeed) return false

        if (status != other.status) return false
        if (cost != other.cost) return false
        if (logId != other.logId) return false
        if (action != other.action) return false
        if (errorMsg != other.errorMsg) return false
        if (errorCode != other.errorCode) return false
        if (subErrMsg != other.subErrMsg) return false
        if (subErrCode != other.subErrCode) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8783)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Nulls add 0, and the hash covers the same fields equals compares. For cost,
        // Long.hashCode xors its upper and lower 32 bits, so any non-negative cost below 2^31
        // hashes to itself.
        var result = status.hashCode()                  // 状态的哈希值
        result = 31 * result + cost.hashCode()         // 耗时的哈希值

        result = 31 * result + (logId?.hashCode() ?: 0) // 日志ID的哈希值，处理可能的null值
        result = 31 * result + action.hashCode()        // 操作的哈希值

        result = 31 * result + (errorMsg?.hashCode() ?: 0)   // 错误消息的哈希值，处理可能的null值
        result = 31 * result + (errorCode?.hashCode() ?: 0)  // 错误代码的哈希值，处理可能的null值

        result = 31 * result + (subErrMsg?.hashCode() ?: 0)  // 子错误消息的哈希值，处理可能的null值
        result = 31 * result + (subErrCode?.hashCode() ?: 0) // 子错误代码的哈希值，处理可能的null值

        return result
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8786)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "StoryTabTechStoryFeed(status=$status, cost=$cost, logId=$logId, action=$action, errorMsg=$errorMsg, errorCode=$errorCode, subErrMsg=$subErrMsg, subErrCode=$subErrCode)"
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
