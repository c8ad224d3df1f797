/*
 * Resolves string ids in two stages: a fixed table answers some ids with app resources or constant
 * text, then anything else goes to a localized lookup against the module context. When that lookup
 * finds nothing the id itself comes back, so callers get a string, never null.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.dreamina.businessimpl.R
import com.lemon.lv.clipmonetize.platform.IStringProvider
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.util.getLocalizedString

class StringProviderImpl private constructor() : IStringProvider() {

    companion object {
        @JvmField
        val instance = StringProviderImpl()
    }

    override fun getString(id: String): String {
        when (id) {
            // The looked-up text is not used; this id falls through to the localized lookup below.
            "action_failed" -> getString(R.string.action_failed)
            "net_work_error_please_try" -> return getString(R.string.net_work_error_please_try)
            "credit_rules" -> return "pippit://main/web?web_url=https://cdn2.example/docs/credit_rules.html?enter_mode=from_right_to_left"
            "agreement_url" -> return "pippit://main/web?web_url=https://cdn1.example/docs/agreement.html?enter_mode=from_right_to_left"
            "xiaoyunque_com" -> return "https://app.example"
            "xiaoyunque_zlinkurl" -> return "https://link.example/app"
            "dy" -> return "douyin"
            "dy_pay" -> return "douyin_pay"
            "dy_pay_com" -> return "douyinpay.com"
            "subscription_ios_dy" -> return "subscription_ios_douyin"
            "red_packet_entry_title_received" -> return "已领取抖音红包"
            "red_packet_entry_title_unclaimed" -> return "领抖音红包"
            "red_packet_success_description" -> return "支付前确认 Apple 账户中已经绑定【抖音支付】；应相关要求付款时将展示原价，使用抖音账户支付后将直接抵扣红包金额！"
        }
        // Ids outside the table, and "action_failed", reach this lookup; a null result counts as
        // empty.
        val s = ModuleCommon.context.getLocalizedString(id, "") ?: ""
        // An id with no localized text, for example "unknown_key", is returned unchanged so the
        // caller still has something to show.
        return if (s.isNotEmpty()) {
            s
        } else {
            id
        }
    }

}
