/*
 * Handles a paywall denial by building a JSON payload and opening the paywall link with that
 * payload attached. handle() creates one request ID and calls each private builder in turn. It
 * places their objects under fixed "comp_" keys and under extra_data. Each builder catches its own
 * exceptions and still returns a possibly partial object. If the outer assembly throws, the link
 * opens with a null payload. Only the first benefit in the config feeds the exemption amount and
 * the feature info.
 */
package com.bytedance.dreamina.businessapi.paywall.handler

import android.net.Uri
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.struct.parseJsonOrDefault
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.openSchema
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.UUID

class DefaultPayDeniedHandler : PaywallHandler {

    /**
     * Read only by buildUserInfo, so the SPI lookup runs on the first handled denial and not when
     * the handler is constructed.
     */
    private val businessApi: BusinessApi by lazy {
        SPIService.get<BusinessApi>()
    }

    override val description: String
        get() = "credit not enough, open paywall link"

    override val priority: Int
        get() = 4

    override fun handle(info: PaywallInfo, config: ResourcePayConfig) {
        // A fresh ID is made on each call and appears only at extra_data.client_data.request_id.
        val requestId = UUID.randomUUID().toString()
        val paywallJson = info.paywallDataJson.parseJsonOrDefault()
        // If any put throws, json becomes null, but the link below is still opened.
        val json = try {
            JSONObject().apply {
                put("comp_paywall", paywallJson)
                put("comp_user_info", buildUserInfo())
                put("comp_one_off", buildOneOffInfo())
                put("comp_credit_info", buildCreditInfo(info, config.benefits))
                put("extra_data", buildExtraData(config, requestId))
                put("comp_use_mode", "use")
            }
        } catch (throwable: Throwable) {
            null
        }
        BLog.d(
            "DefaultPayDeniedHandler",
            "[handle] link:${info.paywallLink}, data:${json}"
        )
        // open_time is appended after the log call, so the logged link does not contain it.
        val destLink = info.paywallLink.appendOpenTime()
        openSchema(ModuleCommon.application, destLink, true, json)
    }

    private fun buildUserInfo(): JSONObject {
        val json = JSONObject()
        try {
            val isVipUser = businessApi.hasBenefit(LOG_TAG)
            val userDetail = businessApi.getUserDetail(LOG_TAG)
            // A null user detail counts as not a first-time subscriber.
            val isFirstUser = userDetail?.isFirstSubscribe ?: false
            // vip_level is written only for VIP users, while is_vip and is_first_subscribe are
            // always encoded as 1 or 0.
            if (isVipUser) {
                json.put("vip_level", businessApi.getBenefitName(LOG_TAG))
            }
            json.put("is_vip", if (isVipUser) 1 else 0)
            json.put("is_first_subscribe", if (isFirstUser) 1 else 0)
        } catch (throwable: Throwable) {
            // ignore
        }
        return json
    }

    private fun buildOneOffInfo(): JSONObject {
        val json = JSONObject()
        try {
            // The three one-off fields are constant zeros, whatever the input.
            json.put("vip_plan_status", 0)
            json.put("vip_benefit_quota", 0)
            json.put("vip_benefit_quota_unused", 0)
        } catch (throwable: Throwable) {
            // ignore
        }
        return json
    }

    private fun buildCreditInfo(
        info: PaywallInfo,
        benefits: List<BenefitResource>,
    ): JSONObject {
        val json = JSONObject()
        val userCredit = info.creditInfo
        // Only the first entry of each credit list is read, and an empty list gives 0, for example
        // vipCredits [30, 10] reports 30. credit_left_amount comes separately from
        // totalCreditsCount().
        val vipCredit = userCredit.detail.vipCredits.firstOrNull()?.residualCredits ?: 0
        val giftCredit = userCredit.detail.giftCredits.firstOrNull()?.residualCredits ?: 0
        val purchaseCredit = userCredit.detail.purchaseCredits.firstOrNull()?.residualCredits ?: 0
        val creditLeftAmount = userCredit.detail.totalCreditsCount()

        // The exemption amount is the limit credits of the first benefit, or 0 when the benefit
        // list is empty.
        val amount = benefits.firstOrNull()?.let {
            BusinessManager.getInstance().getLimitCredits(it)
        } ?: 0

        try {
            // agree is sent as the string "0", while the other fields carry the numeric values.
            json.put("agree", "0")
            json.put("vip_amount", vipCredit)
            json.put("gift_amount", giftCredit)
            json.put("purchase_amount", purchaseCredit)
            json.put("credit_left_amount", creditLeftAmount)
            json.put("credit_amount", info.creditInfo.cost)
            json.put("credit_exemption_amount", amount)
        } catch (throwable: Throwable) {
            // ignore
        }
        return json
    }

    private fun buildExtraData(config: ResourcePayConfig, requestId: String): JSONObject {
        // With no benefit, extra_data is an empty object, and neither client_data nor log_extra is
        // written.
        val benefit = config.benefits.firstOrNull() ?: return JSONObject()
        val clientData = try {
            JSONObject().apply {
                put("feature_info", buildFeatureInfo(benefit))
                put("request_id", requestId)
            }
        } catch (throwable: Throwable) {
            // JSONObject.put with a null value removes the key, so a failure here drops
            // client_data while log_extra is still written.
            null
        }
        return JSONObject().apply {
            try {
                val logExtra = JSONObject()
                // log_extra starts empty and receives config.extra's entries through merge.
                logExtra.merge(config.extra)
                put("client_data", clientData)
                put("log_extra", logExtra)
            } catch (throwable: Throwable) {
                // ignore
            }
        }
    }

    private fun buildFeatureInfo(benefit: BenefitResource): JSONObject {
        return JSONObject().apply {
            try {
                put("amount", benefit.amount)
                put("feature_key", benefit.resourceId)
                put("resource_type", benefit.type.label)
                put("benefit_type", benefit.benefitType)
            } catch (throwable: Throwable) {
                // ignore
            }
        }
    }

    /**
     * appendQueryParameter adds a parameter, so an existing open_time in the link stays and a
     * second one in epoch milliseconds follows it.
     */
    private fun String.appendOpenTime(): String {
        return Uri.parse(this).buildUpon()
            .appendQueryParameter("open_time", System.currentTimeMillis().toString()).toString()
    }

    companion object {
        private const val LOG_TAG = "DefaultPayDeniedHandler"
    }
}
