/*
 * Extends the effect model with extra fields and decides whether an effect counts as SVIP, VIP or
 * limited-time free. The SVIP and limited checks read the parsed business info only when the
 * business service enables this effect type. The VIP check falls back to an explicit flag or to
 * the extra JSON.
 */
package com.mimenix.effectplatform.loki

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.EffectInjectModule
import com.mimenix.effectplatform.business.BusinessInfo
import com.mimenix.effectplatform.business.convertToBusinessInfo
import com.mimenix.effectplatform.business.isProLimitedTimeFree
import com.mimenix.effectplatform.business.isProSubscribe
import com.mimenix.effectplatform.business.isSvipSubscribe
import org.json.JSONObject

class LvEffect : Effect() {

    private var businessInfo: BusinessInfo? = null
    var outerSelectedIcon: String? = null
    var thirdResourceId: String? = null
    var effectTypeEx: Int = 0
    var businessInfoStr: String? = null
        set(value) {
            field = value
            // Parsing uses isVipEx as it stands at this moment, so isVipEx must be set first;
            // changing it later does not re-parse.
            businessInfo = value?.convertToBusinessInfo(isVipEx ?: false)
        }
    var isVipEx: Boolean? = null

    fun isSvipInternal(): Boolean {
        if ((EffectInjectModule.businessService?.isFeatureEnabled(effectTypeEx) ?: false)) {
            return businessInfo?.isSvipSubscribe() ?: false
        } else {
            return false
        }
    }

    fun isVipInternal(): Boolean {
        // Uses the explicit flag if set, otherwise the "is_vip" value of the extra JSON
        fun getVipFromExtra(): Boolean {
            return (if (isVipEx != null) {
                isVipEx!!
            } else {
                kotlin.runCatching {
                    // A null extra parses as an empty object, and malformed JSON gives false
                    // instead of throwing.
                    JSONObject(extra ?: "{}").optBoolean("is_vip", false)
                }.getOrDefault(false)
            })
        }

        if ((EffectInjectModule.businessService?.isFeatureEnabled(effectTypeEx) ?: false)) {
            // With the feature on but no parsed info, this still falls back to the flag or the
            // JSON, while the SVIP and limited checks return false.
            return businessInfo?.isProSubscribe() ?: getVipFromExtra()
        } else {
            return getVipFromExtra()
        }
    }

    fun isLimitInternal(): Boolean {
        if ((EffectInjectModule.businessService?.isFeatureEnabled(effectTypeEx) ?: false)) {
            return businessInfo?.isProLimitedTimeFree() ?: false
        } else {
            return false
        }
    }
}
