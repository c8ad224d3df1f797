/*
 * Describes one story tab interaction outcome for Gson serialization under the @SerializedName
 * keys, with "story_tab_tech_common_interactive" given to Reportable. The outcome holds status,
 * cost, log id, action and two levels of error message and code. Status, cost and action are
 * required, and the other five accept null. Each override first offers the call to
 * PatchProxy.proxy through the companion's quickRedirect and returns that result when isSupported.
 * Otherwise it runs field logic, and equals and hashCode cover the same eight fields.
 */
package com.bytedance.dreamina.report.tech.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class StoryTabTechCommonInteractive(
    // 请求结果
    @SerializedName("status") private val status: String,
    // 耗时
    @SerializedName("cost") private val cost: Long,
    // 日志id
    @SerializedName("log_id") private val logId: String?,
    // 交互类型
    @SerializedName("action") private val action: String,
    // 错误信息
    @SerializedName("error_msg") private val errorMsg: String?,
    // 错误码
    @SerializedName("error_code") private val errorCode: String?,
    // 子错误信息
    @SerializedName("sub_error_msg") private val subErrMsg: String?,
    // 子错误码
    @SerializedName("sub_error_code") private val subErrCode: Int?,
) : Reportable("story_tab_tech_common_interactive") {

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, quickRedirect, false, 8778)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is StoryTabTechCommonInteractive) return false

        if (status != other.status) return false
        if (cost != other.cost) return false
        if (logId != other.logId) return false
        if (action != other.action) return false
        if (errorMsg != other.errorMsg) return false
        // errorCode is compared as a String, so "0" and "00" count as different codes.
        if (errorCode != other.errorCode) return false
        if (subErrMsg != other.subErrMsg) return false
        if (subErrCode != other.subErrCode) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8777)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        var result = status.hashCode()                  // 状态的哈希值
        // Long.hashCode xors the high 32 bits into the low ones. A cost of 120 hashes to 120,
        // while 5_000_000_000 (0x12A05F200) hashes to 0x2A05F200 xor 1 = 705032705.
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
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8780)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "StoryTabTechCommonInteractive(status=$status, cost=$cost, logId=$logId, action=$action, errorMsg=$errorMsg, errorCode=$errorCode, subErrMsg=$subErrMsg, subErrCode=$subErrCode)"
    }

    /**
     * quickRedirect is declared after the overrides, but they still resolve to it. It starts null
     * and is exposed to Java as a static field.
     */
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

}
