/*
 * Immutable event data holding optional purchase JSON and a VipState scene.
 */
package com.mimenix.core.event

import com.lemon.lv.clipmonetize.data.VipState
import org.json.JSONObject

data class RefreshVipStateEvent(val purchaseData: JSONObject?, val scene: VipState)
