/*
 * Decides whether a paywall can be shown for a commerce auth result and, if so, opens it. The link
 * and the paywall data come from paywallInfo first and then from authInfo.payWall. A JSON payload
 * is assembled from several private builders that query businessApi under the "home_input_box"
 * key. The link gets an open_time query parameter and is handed to the injected openSchema, whose
 * return value becomes the result. A missing link or data, or a failure escaping assembly, returns
 * false without calling openSchema.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import android.net.Uri
import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.businessapi.model.sumCredits
import com.bytedance.dreamina.businessapi.utils.BusinessAttributionDiagnostics
import com.bytedance.dreamina.utils.struct.parseJsonOrDefault
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.mimenix.log.BLog
import java.util.UUID
import org.json.JSONObject

internal class InputBoxCommerceAuthPaywallPresenter(
    private val businessApi: BusinessApi,
    private val openSchema: (Context, String, JSONObject) -> Boolean,
) : CommerceAuthPaywallPresenter {

    override fun shouldShowPaywall(
        context: Context,
        inputBoxConfig: InputBoxConfig,
        authInfo: CommerceAuthInfo,
        paywallInfo: PaywallInfo?,
    ): Boolean {
        val payWall = authInfo.payWall
        // Blank strings count as absent, so a blank paywallInfo link still falls through to
        // payWall.link.
        val link =
            paywallInfo?.paywallLink?.takeIf { it.isNotBlank() } ?: payWall?.link?.takeIf { it.isNotBlank() }
        if (link == null) {
            BLog.d(logTag, "paywall link 为空，无法展示 paywall")
            return false
        }
        // Uses the same precedence and blank handling as the link.
        val data = paywallInfo?.paywallDataJson?.takeIf { it.isNotBlank() } ?: payWall?.data?.takeIf { it.isNotBlank() }
        if (data == null) {
            BLog.d(logTag, "paywall data 为空，无法展示 paywall")
            return false
        }

        // Any throwable escaping this block is logged and turns into false, so nothing is opened.
        // The credit-info and user-info builders catch their own errors, and those yield partly
        // filled objects instead of aborting.
        val extraData =
            runCatching {
                JSONObject().apply {
                    put("comp_paywall", data.parseJsonOrDefault())
                    put("comp_user_info", buildUserInfoJson())
                    put("comp_one_off", buildDefaultVipStatusJson())
                    put("comp_credit_info", buildCreditInfoJson(authInfo, paywallInfo))
                    put("extra_data", buildExtraDataJson(inputBoxConfig, authInfo))
                    put("comp_use_mode", "use")
                }
            }.onFailure {
                BLog.logThrowableWithMessage(logTag, "组装 paywall 数据失败", it)
            }.getOrNull() ?: return false
        // buildUpon keeps any existing query of the link and appends open_time in epoch
        // milliseconds.
        val openUrl =
            Uri.parse(link)
                .buildUpon()
                .appendQueryParameter("open_time", System.currentTimeMillis().toString())
                .toString()
        return openSchema(context, openUrl, extraData)
    }

    private fun buildBenefitJson(authInfo: CommerceAuthInfo): JSONObject {
        // When the resolver yields no benefit resource, amount defaults to 1f. Null identifiers
        // are written as empty strings.
        val benefitResource = CommerceAuthCreditResolver.buildBenefitResource(authInfo)
        return JSONObject().apply {
            put("amount", benefitResource?.amount ?: 1f)
            put("feature_key", authInfo.resourceID ?: "")
            put("resource_type", authInfo.resourceType ?: "")
            put("benefit_type", authInfo.benefitType ?: "")
        }
    }

    private fun buildCreditInfoJson(
        authInfo: CommerceAuthInfo,
        paywallInfo: PaywallInfo?,
    ): JSONObject {
        val detail = businessApi.getCreditDetail("home_input_box")
        val benefitResource = CommerceAuthCreditResolver.buildBenefitResource(authInfo)
        // Without a benefit resource no lookup is made, and the exemption amount sent below is 0.
        val requiredCredits = benefitResource?.let { businessApi.getRequiredCredits("home_input_box", it) } ?: 0L
        val unifiedCreditInfo = paywallInfo?.creditInfo
        // The cost from paywallInfo's credit info is preferred over the resolver's calculation. A
        // null cost leaves credit_amount out of the payload.
        val creditCost =
            if (unifiedCreditInfo != null) {
                unifiedCreditInfo.cost
            } else {
                CommerceAuthCreditResolver.calculateCreditCost("home_input_box", authInfo, businessApi)
            }
        // Without unified credit info, the remaining credits are sumCredits plus freeCreditsCount.
        // For example, 100 and 20 give 120. A null detail counts as 0.
        val leftCredits = unifiedCreditInfo?.detail?.totalCreditsCount() ?: ((detail?.sumCredits ?: 0L) + (detail?.freeCreditsCount ?: 0L))
        return JSONObject().apply {
            // A failure partway through leaves the keys written so far in place. The object is
            // still returned.
            try {
                put("agree", "0")
                put("vip_amount", detail?.vipCreditsCount ?: 0L)
                put("gift_amount", detail?.giftCreditsCount ?: 0L)
                put("purchase_amount", detail?.purchaseCreditsCount ?: 0L)
                put("free_amount", detail?.freeCreditsCount ?: 0L)
                put("credit_left_amount", leftCredits)
                creditCost?.let {
                    put("credit_amount", it)
                }
                put("credit_exemption_amount", requiredCredits)
            } catch (t: Throwable) {
                BLog.logThrowableWithMessage(logTag, "组装积分信息失败", t)
            }
        }
    }

    /**
     * These values are constant zeros and do not reflect the user's actual plan.
     */
    private fun buildDefaultVipStatusJson(): JSONObject {
        return JSONObject().apply {
            put("vip_plan_status", 0)
            put("vip_benefit_quota", 0)
            put("vip_benefit_quota_unused", 0)
        }
    }

    private fun buildExtraDataJson(
        config: InputBoxConfig,
        authInfo: CommerceAuthInfo,
    ): JSONObject {
        val subscriber = config.reportContext
        val benefitResource = CommerceAuthCreditResolver.buildBenefitResource(authInfo)
        // This stays null when there is no benefit resource or the parameter build fails. The
        // failure is logged and not rethrown.
        val pageFromExtra =
            benefitResource?.let { benefit ->
                runCatching {
                    JSONObject(
                        businessApi.buildBenefitParams(listOf(benefit)),
                    )
                }.getOrElse { throwable ->
                    BLog.logThrowableWithMessage(logTag, "组装拦截权益埋点参数失败", throwable)
                    null
                }
            }

        return JSONObject().apply {
            put(
                "client_data",
                JSONObject().apply {
                    put("feature_info", buildBenefitJson(authInfo))
                    // Each call generates a fresh random request id.
                    put("request_id", UUID.randomUUID().toString())
                },
            )
            // The finished log_extra object is passed to attribution diagnostics under
            // "input_extra_ready" before it is stored.
            put(
                "log_extra",
                JSONObject().apply {
                    put("page_from", "credit_limit_popup")
                    pageFromExtra?.takeIf { it.length() > 0 }?.let { put("page_from_extra", it) }
                    // Blank business extra values fall back to the report context.
                    val baseExtra = subscriber.businessExtra ?: VipBusinessExtraParams()
                    // copy keeps every other field of baseExtra. For example, a tabName of "" is
                    // replaced by subscriber.tabName.
                    val businessExtra =
                        baseExtra.copy(
                            tabName = baseExtra.tabName?.takeIf { it.isNotBlank() } ?: subscriber.tabName,
                            editType = baseExtra.editType?.takeIf { it.isNotBlank() } ?: subscriber.editType,
                        )
                    // business_extra is omitted entirely when the merged parameters produce an
                    // empty map.
                    if (businessExtra.toMap().isNotEmpty()) {
                        put("business_extra", businessExtra.toJsonObject())
                    }
                    // Each report-context field is written only when non-blank, so empty values
                    // never reach the payload.
                    if (subscriber.currentPage.isNotBlank()) put("current_page", subscriber.currentPage)
                    if (subscriber.tabName.isNotBlank()) put("tab_name", subscriber.tabName)
                    if (subscriber.editType.isNotBlank()) put("edit_type", subscriber.editType)
                    if (subscriber.enterFrom.isNotBlank()) put("enter_from", subscriber.enterFrom)
                }.also { logExtra ->
                    BusinessAttributionDiagnostics.logDiagnostics(
                        logExtra,
                        "input_extra_ready",
                    )
                },
            )
        }
    }

    private fun buildUserInfoJson(): JSONObject {
        return JSONObject().apply {
            try {
                val isVip = businessApi.hasBenefit("home_input_box")
                val userDetail = businessApi.getUserDetail("home_input_box")
                val isFirstSubscribe = userDetail?.isFirstSubscribe ?: false
                // vip_level is written only for users who have the benefit. Both flags are encoded
                // as 1 or 0.
                if (isVip) {
                    put("vip_level", businessApi.getBenefitName("home_input_box"))
                }
                put("is_vip", if (isVip) 1 else 0)
                put("is_first_subscribe", if (isFirstSubscribe) 1 else 0)
            } catch (t: Throwable) {
                BLog.logThrowableWithMessage(logTag, "组装用户信息失败", t)
            }
        }
    }

    private companion object {
        /**
         * Every log call in this presenter uses this one tag.
         */
        const val logTag = "HomeCommerceAuthPaywallPresenter"
    }
}
