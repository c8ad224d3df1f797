/*
 * Bundles commerce authorization info with an optional paywall and optional VIP business extras,
 * which are both null by default.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo

data class ShortDramaCommerceDenial(
    val auth: CommerceAuthInfo,
    val paywall: PaywallInfo? = null,
    val businessExtra: VipBusinessExtraParams? = null
)
