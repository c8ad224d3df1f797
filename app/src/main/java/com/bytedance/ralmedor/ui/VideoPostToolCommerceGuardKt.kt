/*
 * Gates a set of image and video actions behind a commerce check before they run.
 * checkVideoPostToolCommerceAccess first decides whether the action needs a check. It then
 * resolves a BusinessApi through Broker and a BenefitResource, estimates the feature's credit
 * cost, and hands a ResourcePayConfig to BusinessManager.dispatchBenefits. The pass, paywall,
 * failed and cancel callbacks reach the UI thread through runWhenAlive. They end in onAllowed, a
 * credit confirmation, a subscribe or credit-insufficient dialog, a fallback dialog, or a bare
 * onRejected. The subscribe, credit-insufficient and fallback dialogs each call onRejected before
 * showing, and reminder events are sent through showVipReminderDialog with an action string copied
 * into VipReminderParams.
 */
package com.bytedance.ralmedor.ui

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.QueryFeatureCredit
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.businessapi.model.VipReminderParams
import com.bytedance.dreamina.businessapi.model.sumCredits
import com.bytedance.dreamina.businessapi.utils.BusinessAttributionDiagnostics
import com.bytedance.pippit.inputbox.widget.CommerceAuthDialogPresenter
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ConsumeType
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.mimenix.log.BLog
import org.json.JSONObject

private const val TAG = "VideoPostToolCommerceGuard"

/**
 * Calls exactly one of its early exits, or dispatches the check and lets the BusinessManager
 * callbacks decide; the early exits run synchronously on the caller's thread.
 */
fun AgentImageInfo.Action.checkVideoPostToolCommerceAccess(
    activity: FragmentActivity,
    option: AgentImageInfo.ResolutionOption? = null,
    businessExtraParams: VipBusinessExtraParams? = null,
    onAllowed: () -> Unit,
    onRejected: () -> Unit = {}
) {
    // Actions outside the requiresCommerceCheck list go straight to onAllowed, before the activity
    // state is even looked at.
    if (!requiresCommerceCheck()) {
        onAllowed()
        return
    }
    // A finishing or destroyed activity cannot host any of the dialogs below, so the action is
    // rejected without UI.
    if (activity.isFinishing || activity.isDestroyed) {
        BLog.warn(TAG, "commerce check skipped, activity destroyed, action=${key}")
        onRejected()
        return
    }
    val logJson = JSONObject().apply {
        businessExtraParams?.let { put("business_extra", it.toJsonObject()) }
    }
    BusinessAttributionDiagnostics.logDiagnostics(logJson, "preview_auth_${key}")
    // Both a failed Broker lookup and a failed cast give null here; the fallback dialog then gets
    // no BusinessApi, so its positive button does nothing.
    val businessApi = runCatching { Broker.get().with(BusinessApi::class.java).get() as BusinessApi }
        .onFailure {
            BLog.logThrowableWithMessage(
                TAG,
                "get BusinessApi failed, action=${key}",
                it
            )
        }
        .getOrNull() ?: run {
        showFallbackDialog(activity, null, null, businessExtraParams, onRejected)
        return
    }
    // A resource derived from the chosen resolution option wins; the action's own resource is used
    // only when there is no option or it yields null.
    val benefitResource = option?.benefitResourceForOption()
        ?: this.benefitResourceForAction()
    if (benefitResource == null) {
        BLog.warn(TAG, "commerce check rejected, benefit resource missing, action=${key}")
        showFallbackDialog(activity, businessApi, null, businessExtraParams, onRejected)
        return
    }
    // Queried once, synchronously, before dispatch; the result is shared by the confirmation and
    // block dialogs and is null when the query threw or returned a negative number.
    val featureCreditCount = queryFeatureCredit(businessApi, benefitResource)

    val payConfig = ResourcePayConfig.Builder(listOf(benefitResource))
        .setPassCallback { checkResultList ->
            val consumeTypes = ArrayList<ConsumeType>()
            // Consume types from every check result are merged, so one UserCredit entry anywhere
            // is enough to trigger the credit confirmation.
            checkResultList.forEach { consumeTypes.addAll(it.consumeTypes) }
            BLog.info(TAG, "commerce check allowed, action=${key}, consumeTypes=$consumeTypes")
            // runWhenAlive posts to the UI thread and silently drops the block if the activity has
            // finished by then, in which case neither callback fires.
            activity.runWhenAlive {
                // Example: with consumeTypes [UserCredit], subtitle_erase shows the confirmation,
                // while video_upscale goes straight to onAllowed.
                if (needsCreditCheck(consumeTypes)) {
                    showCreditConfirmation(
                        activity = activity,
                        businessApi = businessApi,
                        action = text,
                        featureCreditCount = featureCreditCount,
                        onAllowed = onAllowed,
                        businessExtraParams = businessExtraParams,
                        onRejected = onRejected
                    )
                } else {
                    onAllowed()
                }
            }
        }
        .setPaywallCallback { paywallInfo, _ ->
            BLog.info(
                TAG,
                "commerce check denied, action=${key}, blockType=${paywallInfo.resolveBlockType()}"
            )
            activity.runWhenAlive {
                showBlockDialog(
                    activity = activity,
                    businessApi = businessApi,
                    action = text,
                    benefitResource = benefitResource,
                    featureCreditCount = featureCreditCount,
                    paywallInfo = paywallInfo,
                    businessExtraParams = businessExtraParams,
                    onRejected = onRejected
                )
            }
        }
        .setFailedCallback { error ->
            BLog.logThrowableWithMessage(
                TAG,
                "commerce check failed, action=${key}",
                error
            )
            activity.runWhenAlive {
                showFallbackDialog(activity, businessApi, benefitResource, businessExtraParams, onRejected)
            }
        }
        .setCancelCallback {
            // Cancellation only rejects; no dialog is shown.
            BLog.info(TAG, "commerce check cancelled, action=${key}")
            activity.runWhenAlive(onRejected)
        }
        .build()

    // If dispatch throws synchronously, the fallback dialog is shown directly on the current
    // thread rather than through runWhenAlive.
    runCatching { BusinessManager.instance.dispatchBenefits(payConfig) }
        .onFailure {
            BLog.logThrowableWithMessage(
                TAG,
                "start commerce check failed, action=${key}",
                it
            )
            showFallbackDialog(activity, businessApi, benefitResource, businessExtraParams, onRejected)
        }
}

fun AgentImageInfo.Action.isSupportedCommerceAction(): Boolean {
    // Keys are matched ignoring case, so "Image_Parse" counts as supported.
    return key.equals("remove_background", ignoreCase = true) ||
        key.equals("image_panorama", ignoreCase = true) ||
        key.equals("image_parse", ignoreCase = true) ||
        key.equals("video_matting", ignoreCase = true) ||
        key.equals("video_parse", ignoreCase = true)
}

fun AgentImageInfo.Action.requiresCommerceCheck(): Boolean {
    // A superset of isSupportedCommerceAction that adds video_upscale and subtitle_erase.
    return key.equals("video_upscale", ignoreCase = true) ||
        key.equals("subtitle_erase", ignoreCase = true) ||
        isSupportedCommerceAction()
}

/**
 * video_upscale never needs a credit confirmation, even when credits are consumed.
 */
fun AgentImageInfo.Action.needsCreditCheck(consumeTypes: List<ConsumeType>): Boolean {
    return !key.equals("video_upscale", ignoreCase = true) &&
        consumeTypes.contains(ConsumeType.UserCredit)
}

private fun showCreditConfirmation(
    activity: FragmentActivity,
    businessApi: BusinessApi,
    action: String,
    featureCreditCount: Long?,
    onAllowed: () -> Unit,
    businessExtraParams: VipBusinessExtraParams?,
    onRejected: () -> Unit,
) {
    // A zero or unknown estimate cannot be shown to the user as a cost, so it rejects; for
    // example, an estimate of 0 leads to the fallback dialog.
    val creditCost = featureCreditCount?.takeIf { it > 0L }
    if (creditCost == null) {
        BLog.warn(TAG, "credit confirmation rejected, estimated credit missing")
        showFallbackDialog(activity, businessApi, null, businessExtraParams, onRejected)
        return
    }

    // The balance is read here, at confirmation time, rather than alongside the cost estimate.
    val creditLeft = queryCreditBalance(businessApi)
    if (creditLeft == null) {
        BLog.warn(TAG, "credit confirmation rejected, credit balance unavailable")
        showFallbackDialog(activity, businessApi, null, businessExtraParams, onRejected)
        return
    }

    // Confirm checks again that the activity is alive before onAllowed, while cancel calls
    // onRejected directly.
    CommerceAuthDialogPresenter.showCreditConfirmation(
        activity = activity,
        productName = action,
        credit = creditLeft,
        cost = creditCost,
        onConfirm = { activity.runWhenAlive(onConfirm = onAllowed) },
        onCancel = onRejected
    )
}

private fun showBlockDialog(
    activity: FragmentActivity,
    businessApi: BusinessApi,
    action: String,
    benefitResource: BenefitResource?,
    featureCreditCount: Long?,
    paywallInfo: PaywallInfo,
    businessExtraParams: VipBusinessExtraParams?,
    onRejected: () -> Unit,
) {
    // A CREDIT block shows the credit-insufficient dialog, a SUBSCRIBE block the subscription
    // dialog, and an UNKNOWN block falls back.
    when (paywallInfo.resolveBlockType()) {
        CommerceBlockType.CREDIT -> showCreditInsufficientDialog(
            activity, businessApi, action, benefitResource, featureCreditCount, paywallInfo, businessExtraParams, onRejected
        )

        CommerceBlockType.SUBSCRIBE -> showSubscribeDialog(
            activity, businessApi, action, benefitResource, featureCreditCount, paywallInfo, businessExtraParams, onRejected
        )

        CommerceBlockType.UNKNOWN -> showFallbackDialog(
            activity, businessApi, benefitResource, businessExtraParams, onRejected
        )
    }
}

private fun showSubscribeDialog(
    activity: FragmentActivity,
    businessApi: BusinessApi,
    action: String,
    benefitResource: BenefitResource?,
    featureCreditCount: Long?,
    paywallInfo: PaywallInfo,
    businessExtraParams: VipBusinessExtraParams?,
    onRejected: () -> Unit,
) {
    // Without a benefit resource there are no reminder params, so every reminder call in this
    // dialog is skipped; an unknown credit count is sent as 0.
    val reminderParams = benefitResource?.let {
        buildReminderParams(it, featureCreditCount ?: 0L, businessExtraParams)
    }
    // The caller is told the action is rejected before the dialog appears, so subscribing from the
    // dialog does not resume the action.
    onRejected()
    CommerceAuthDialogPresenter.showSubscriptionRequired(
        activity = activity,
        productName = action,
        rawPayload = paywallInfo,
        onPositive = {
            reminderParams?.let {
                // The positive button both opens the reminder at the preview placement and reports
                // a vip_subscribe event.
                businessApi.showVipReminderAt(
                    "video_post_tool_preview",
                    activity,
                    it.copy(action = "vip_subscribe")
                )
            }
            reminderParams?.let { businessApi.showVipReminderDialog(it.copy(action = "vip_subscribe")) }
        },
        onCancel = {
            reminderParams?.let { businessApi.showVipReminderDialog(it.copy(action = "close")) }
        }
    )
    // The "show" event is reported only after the dialog is requested.
    reminderParams?.let { businessApi.showVipReminderDialog(it.copy(action = "show")) }
}

private fun showCreditInsufficientDialog(
    activity: FragmentActivity,
    businessApi: BusinessApi,
    action: String,
    benefitResource: BenefitResource?,
    featureCreditCount: Long?,
    paywallInfo: PaywallInfo,
    businessExtraParams: VipBusinessExtraParams?,
    onRejected: () -> Unit,
) {
    // The paywall's own cost wins when positive; otherwise the earlier estimate is used. For
    // example, a cost of 0 with an estimate of 12 gives 12, and if both are missing the dialog
    // shows 0.
    val creditCost = paywallInfo.creditInfo.cost.takeIf { it > 0L } ?: featureCreditCount
    // The credit figure shown comes from the paywall detail, not from queryCreditBalance.
    val deltaCredit = paywallInfo.creditInfo.detail.totalCreditsCount()
    val reminderParams = buildReminderParams(
        benefitResource,
        creditCost ?: 0L,
        businessExtraParams
    )
    // As with the subscription dialog, the caller sees a rejection before the user chooses
    // anything.
    onRejected()
    CommerceAuthDialogPresenter.showCreditInsufficient(
        activity = activity,
        productName = action,
        credit = deltaCredit,
        cost = creditCost ?: 0L,
        onPositive = {
            businessApi.showVipReminderOn(
                "video_post_tool_preview",
                activity,
                reminderParams.copy(action = "credit_pay")
            )
            businessApi.reportReminderEvent(reminderParams, "credit_pay")
        },
        onCancel = {
            businessApi.reportReminderEvent(reminderParams, "close")
        }
    )
    businessApi.reportReminderEvent(reminderParams, "show")
}

private fun showFallbackDialog(
    activity: FragmentActivity,
    businessApi: BusinessApi?,
    benefitResource: BenefitResource?,
    businessExtraParams: VipBusinessExtraParams?,
    onRejected: () -> Unit,
) {
    // Rejects first, then offers a detail reminder with a credit amount of 0; the cancel button
    // does nothing extra.
    onRejected()
    CommerceAuthDialogPresenter.showFallback(
        activity = activity,
        onPositive = {
            val reminderParams = buildReminderParams(benefitResource, 0L, businessExtraParams)
                .copy(action = "view_detail")
            businessApi?.showVipReminderAt(
                "video_post_tool_preview",
                activity,
                reminderParams
            )
        },
        onCancel = {}
    )
}

private fun buildReminderParams(
    benefitResource: BenefitResource?,
    creditPrice: Long,
    businessExtraParams: VipBusinessExtraParams?,
): VipReminderParams {
    // action and taskID are left empty here; every caller fills action through copy before
    // sending.
    return VipReminderParams(
        benefitResource = benefitResource,
        action = "",
        pageFrom = "credit_limit_popup",
        tabName = "video_post_tool",
        taskID = "",
        creditAmount = creditPrice,
        businessExtra = businessExtraParams
    )
}

private fun queryFeatureCredit(businessApi: BusinessApi, benefitResource: BenefitResource): Long? {
    // A thrown query or a negative result gives null; 0 is kept here, although
    // showCreditConfirmation still rejects it.
    return runCatching {
        businessApi.calculateCreditCost(
            source = TAG,
            queryFeatures = mutableListOf(QueryFeatureCredit(benefitResource))
        )
    }
        .onFailure {
            BLog.logThrowableWithMessage(TAG, "query feature credit count failed, resource=$benefitResource", it)
        }
        .getOrNull()
        ?.takeIf { it >= 0L }
}

private fun queryCreditBalance(businessApi: BusinessApi): Long? {
    // The !! turns a null credit detail into an exception, which runCatching converts to null. The
    // balance is paid plus free credits, so 30 and 10 give 40.
    return runCatching { businessApi.getCreditDetail(TAG)!!.let { it.sumCredits + it.freeCreditsCount } }
        .onFailure {
            BLog.logThrowableWithMessage(TAG, "query credit left amount failed", it)
        }
        .getOrNull()
        ?.takeIf { it >= 0L }
}

private fun FragmentActivity.runWhenAlive(onConfirm: () -> Unit) {
    // Posts to the UI thread; the block is skipped if the activity is gone by then.
    runOnUiThread {
        runIfAlive(onConfirm)
    }
}

/**
 * The check runs synchronously on the current thread and, unlike runWhenAlive, does not post.
 */
private fun FragmentActivity.runIfAlive(onConfirm: () -> Unit) {
    if (isFinishing || isDestroyed) {
        return
    }
    onConfirm()
}

private fun PaywallInfo.resolveBlockType(): CommerceBlockType {
    // The first consume type of the first check result decides the type. Only when none exists
    // does the paywall_type JSON field decide: Subscribe gives SUBSCRIBE, while no result plus
    // "pro" also gives SUBSCRIBE. Any other consume type gives UNKNOWN without reading the JSON.
    val consumeType = checkResult.firstOrNull()?.consumeTypes?.firstOrNull()
    when (consumeType) {
        ConsumeType.UserCredit -> return CommerceBlockType.CREDIT
        ConsumeType.Subscribe -> return CommerceBlockType.SUBSCRIBE
        null -> Unit
        else -> return CommerceBlockType.UNKNOWN
    }
    return when (parsePaywallType(paywallDataJson)) {
        "single_credits" -> CommerceBlockType.CREDIT
        "max",
        "pro",
        "ultra",
        "standard" -> CommerceBlockType.SUBSCRIBE
        else -> CommerceBlockType.UNKNOWN
    }
}

private fun parsePaywallType(paywallDataJson: String?): String? {
    // A null or blank payload, or a missing or blank field, gives null; malformed JSON is caught,
    // logged and also gives null.
    val json = paywallDataJson?.takeIf { it.isNotBlank() } ?: return null
    return runCatching { JSONObject(json).optString("paywall_type").takeIf { it.isNotBlank() } }
        .onFailure {
            BLog.info(TAG, "parse paywall_type failed", it)
        }
        .getOrNull()
}

private fun BusinessApi.reportReminderEvent(reminderParams: VipReminderParams, action: String) {
    // Events are reported by calling showVipReminderDialog with the event name copied in as the
    // action.
    showVipReminderDialog(reminderParams.copy(action = action))
}
