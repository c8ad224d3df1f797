/*
 * Maps paywall JSON and membership labels onto the app's enums. Both functions fall back to a
 * default value instead of failing. parsePaywallType reads the paywall_type field. resolveVipState
 * compares a label against the levels in MemberLevelConfig.
 */
package com.bytedance.dreamina.businessimpl.util

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.model.PaywallType
import com.bytedance.dreamina.businessimpl.core.platform.MemberLevelConfig
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import org.json.JSONObject

object BusinessUtils {
    private val accountService by lazy {
        Broker.get().with(IAccountService::class.java).first() as IAccountService
    }

    fun parsePaywallType(paywallInfo: PaywallInfo): PaywallType {
        return try {
            // The raw value from opt must equal a type value exactly. A missing or unknown value
            // yields SINGLE_CREDITS, and so does any exception, such as malformed JSON.
            when (JSONObject(paywallInfo.paywallDataJson).opt("paywall_type")) {
                PaywallType.SINGLE_CREDITS.type -> PaywallType.SINGLE_CREDITS
                PaywallType.STANDARD.type -> PaywallType.STANDARD
                PaywallType.MAESTRO.type -> PaywallType.MAESTRO
                PaywallType.ARTISAN.type -> PaywallType.ARTISAN
                PaywallType.ULTRA.type -> PaywallType.ULTRA
                else -> PaywallType.SINGLE_CREDITS
            }
        } catch (t: Throwable) {
            PaywallType.SINGLE_CREDITS
        }
    }

    /**
     * This extension is declared inside the object, so callers need BusinessUtils in scope. A
     * non-VIP user is always GENERAL. For a VIP, the first matching branch wins, and an unmatched
     * label defaults to VIP.
     */
    fun VipState.Companion.resolveVipState(isVip: Boolean, label: String) : VipState {
        if (!isVip) {
            return VipState.GENERAL
        } else {
            return when (label) {
                "general", MemberLevelConfig.instance.nonVipLevel -> VipState.GENERAL
                MemberLevelConfig.instance.vipLevel1 -> VipState.VIP
                MemberLevelConfig.instance.vipLevel2 -> VipState.SVIP
                MemberLevelConfig.instance.vipLevel3 -> VipState.SSVIP
                MemberLevelConfig.instance.vipLevel4 -> VipState.VIP4
                else -> VipState.VIP
            }
        }
    }
}
