/*
 * Builds analytics payloads that describe benefit resources and their pay strategies, for paywall
 * routing and for "vip_reminder" events. getCommonReportInfo turns a list of resources into a flat
 * map of joined strings. getPaywallReportParams and reportVipReminder each merge that map into a
 * "page_from_extra" object, next to the task id, page and tab. The paywall builder runs inside
 * runCatching, so an error is logged and a partial or empty object comes back instead of an
 * exception.
 */
package com.bytedance.dreamina.businessimpl.util

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.businessapi.model.VipReminderParams
import com.bytedance.dreamina.businessapi.report.getBenefitUsageCount
import com.bytedance.dreamina.businessapi.report.getLimitTrialKind
import com.bytedance.dreamina.businessapi.report.getPaidRoleName
import com.bytedance.dreamina.businessapi.report.getPaymentModel
import com.bytedance.dreamina.businessapi.report.getResourceTypeLabel
import com.bytedance.dreamina.businessapi.report.getTrialType
import com.bytedance.dreamina.businessapi.report.getUnitLabel
import com.bytedance.dreamina.businessapi.report.getUseModeEvent
import com.bytedance.dreamina.businessapi.utils.BusinessAttributionDiagnostics
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.bytedance.dreamina.report.pippit.getUserTeamsSubscribeType
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.core.ext.booleanToInt
import com.mimenix.core.ext.merge
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

object BusinessReportHelper {

    /**
     * Resolved on first access by taking the first BusinessApi entry from the broker; the cast
     * throws if that entry is not a BusinessApi.
     */
    private val businessApi by lazy {
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    /**
     * Each per-resource value is built with joinToString's default ", " separator, one item per
     * resource in list order, so position i in every field refers to the same resource. An empty
     * list gives "" for every per-resource field, while user_subscribe_type is still filled.
     */
    fun getCommonReportInfo(
        benefitResources: List<BenefitResource>,
    ): Map<String, Any> {
        val client = BusinessManager.getInstance()
        // A pay strategy can be null; most fields below map null to "" or "non_trial", but
        // right_block_type and right_trial_limit_left call their extensions on the nullable
        // strategy directly.
        val payStrategies = benefitResources.map { client.getPayStrategy(it) }
        val paidRoleNames = payStrategies.map { strategy ->
            strategy?.getPaidRoleName() ?: ""
        }

        return mapOf(
            "right_id" to benefitResources.joinToString { resource ->
                resource.benefitType
            },
            "right_type" to benefitResources.joinToString { resource ->
                resource.resourceId
            },
            "right_main_type" to benefitResources.joinToString { resource ->
                resource.type.getResourceTypeLabel()
            },
            "user_subscribe_type" to getUserSubscribeType(),
            "right_subscribe_type" to paidRoleNames.joinToString(),
            "right_oneoff_mix_type" to payStrategies.joinToString { strategy ->
                strategy?.getPaymentModel() ?: ""
            },
            "right_is_aigc" to benefitResources.joinToString { resource ->
                (resource.type == ResourceType.AI_FEATURE).booleanToInt().toString()
            },
            "right_trial_type" to payStrategies.joinToString { strategy ->
                strategy?.getLimitTrialKind() ?: "non_trial"
            },
            "right_block_type" to payStrategies.joinToString { strategy ->
                strategy.getUseModeEvent()
            },
            "right_count_type" to payStrategies.joinToString { strategy ->
                strategy?.getUnitLabel() ?: ""
            },
            "right_is_trial" to payStrategies.joinToString { strategy ->
                (strategy?.getLimitTrialKind() != "non_trial").booleanToInt().toString()
            },
            "right_trial_mode" to benefitResources.joinToString { resource ->
                val limitedFreeTime = client.getLimitFreeRemainTime(resource)
                // Remaining limited-free time takes precedence: a value of 120 gives
                // "period_trial" whatever the strategy says, while 0 or a negative value falls
                // back to the strategy's trial type.
                if (limitedFreeTime > 0) {
                    "period_trial"
                } else {
                    val strategy = client.getPayStrategy(resource)
                    strategy?.getTrialType() ?: "non_trial"
                }
            },
            "right_trial_limit_left" to benefitResources.joinToString { resource ->
                client.getPayStrategy(resource).getBenefitUsageCount(resource)
            },
        )
    }

    /**
     * Result shape is {"comp_credit_info": creditAmount, "extra_data": {"client_data": {...},
     * "log_extra": {...}}}. If the first block throws partway, extra_data keeps only what was put
     * before the failure.
     */
    fun getPaywallReportParams(params: VipReminderParams): JSONObject {
        val map = JSONObject()
        kotlin.runCatching {
            // client_data is written only when a benefit resource is present.
            params.benefitResource?.let { resource ->
                val clientData = JSONObject().apply {
                    put("feature_info", JSONObject().apply {
                        put("amount", resource.amount)
                        put("feature_key", resource.resourceId)
                        put("resource_type", resource.type.label)
                        put("benefit_type", resource.benefitType)
                    })
                }
                map.put("client_data", clientData)
            }

            val logExtra = JSONObject()
            params.businessExtra?.let { extra ->
                logExtra.put("business_extra", extra.toJsonObject())
            }
            logExtra.put("page_from", params.pageFrom)
            logExtra.put("tab_name", params.tabName)

            // report info
            val pageFromExtra = JSONObject().apply {
                put("task_id", params.taskID)
                // Common report fields go into the same object as task_id; a null resource becomes
                // an empty list, so the per-resource fields are "".
                merge(getCommonReportInfo(listOfNotNull(params.benefitResource)))
            }
            logExtra.put("page_from_extra", pageFromExtra)
            // Runs after page_from_extra is added, so the diagnostics see the complete logExtra.
            BusinessAttributionDiagnostics.logDiagnostics(logExtra, "paywall_route")

            // Attached last, so an exception in any earlier step leaves log_extra out of the
            // result.
            map.put("log_extra", logExtra)
        }.onFailure { error ->
            BLog.e("BusinessReportHelper", "[getPaywallReportParams] error:${error.message}")
        }

        val paidReminderData = kotlin.runCatching {
            JSONObject().apply {
                put("comp_credit_info", params.creditAmount)
                put("extra_data", map)
            }
        }.getOrNull()

        // Falls back to an empty object when building the wrapper fails, so callers never receive
        // null.
        return paidReminderData ?: JSONObject()
    }

    fun reportVipReminder(
        resource: BenefitResource?,
        action: String,
        pageFrom: String,
        tabName: String,
        taskID: String,
        businessExtra: VipBusinessExtraParams?,
    ) {
        // Fields are filled inside the callback given to the report wrapper; unlike the paywall
        // path, this code is not wrapped in runCatching.
        ReportManagerWrapper.reportEventWithParams("vip_reminder") { json ->
            businessExtra?.let {
                json.put("business_extra", it.toJsonObject())
            }
            json.put("action", action)
            json.put("page_from", pageFrom)
            json.put("tab_name", tabName)
            json.put("user_subscribe_type", getUserSubscribeType())
            // user_teams_subscribe_type is omitted entirely when no team type is available.
            getUserTeamsSubscribeType()?.let { type ->
                json.put("user_teams_subscribe_type", type)
            }

            // report info
            val pageFromExtra = JSONObject().apply {
                put("task_id", taskID)
                // A null resource yields an empty list, so the per-resource fields in
                // page_from_extra are empty strings.
                merge(getCommonReportInfo(listOfNotNull(resource)))
            }
            json.put("page_from_extra", pageFromExtra)
        }
    }
}
