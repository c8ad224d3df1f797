/*
 * Decides whether buying a product needs a change-plan confirmation, and builds the dialog for
 * that confirmation. handle compares the SKU level the user holds, derived from the state's sign
 * infos, with the product's level. No plan or the same level passes at once; otherwise it returns
 * an ActionRequired whose lambda fetches change-plan info and suspends in awaitChangePlanConfirm.
 * That path calls logEvent and showChangePlanPopup, which wraps a CompletableDeferred that the
 * dialog's buttons complete. skuLevelStringResource separately maps a level to its display string.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CommonDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeDialogType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionChangePlanInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.SkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.canCancelSubscription
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.findMatchedSignInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getVipLevelName
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_auto_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_auto_quarter
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_auto_year
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_one_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_one_quarter
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sku_level_one_year
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_change_plan_confirm_upgrade
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_change_plan_content
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_change_plan_oneoff_later
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_change_plan_oneoff_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_change_plan_oneoff_upgrade
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_change_plan_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_change_plan_upgrade_keep
import kotlinx.coroutines.CompletableDeferred
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

// Returns the string resource for the given SKU level, or null for any other value.
fun skuLevelStringResource(level: SkuLevel?): StringResource? {
    // The when covers six named levels; NONE, null and any other value reach else, so a caller
    // gets null and must choose its own fallback.
    return when (level) {
        SkuLevel.AUTO_YEAR -> Res.string.sku_level_auto_year
        SkuLevel.AUTO_QUARTER -> Res.string.sku_level_auto_quarter
        SkuLevel.AUTO_MONTH -> Res.string.sku_level_auto_month
        SkuLevel.ONE_YEAR -> Res.string.sku_level_one_year
        SkuLevel.ONE_QUARTER -> Res.string.sku_level_one_quarter
        SkuLevel.ONE_MONTH -> Res.string.sku_level_one_month
        else -> null
    }
}

/**
 * Payment check for a user who already holds a plan: buying a plan of another level is first
 * confirmed in the change-plan popup (awaitChangePlanConfirm); a user without a plan, or buying
 * the level held, passes at once.
 */
internal class ChangePlanCheckHandler : PaymentCheckHandler {

    /** AUTO_RENEWAL when the held plan renews (it can be cancelled), ONE_OFF otherwise. */
    enum class ChangePlanPopupType { AUTO_RENEWAL, ONE_OFF }

    override suspend fun handle(info: ProductInfo, model: SubscriptionViewModel): CheckResult {
        val state = model.getCurrentState()
        val user = state.userLiteInfo
        // The elvis turns a null user into NONE, and NONE is treated below as holding no plan.
        val userLevel = user?.getSkuLevel(state.signInfos) ?: SkuLevel.NONE
        // Passing needs no popup. For example, a user holding AUTO_YEAR who buys AUTO_YEAR again
        // passes, while the same user buying ONE_MONTH falls through. The status is reported as
        // true before returning.
        if (user == null || userLevel == SkuLevel.NONE || userLevel == info.getSkuLevel()) {
            model.reportVipPageStatus(VipPageStatusActionName.PAY_CHECK_PLAN_CHANGE, true)
            return CheckResult.Passed
        }
        // type and subscribeId are read here, at check time, so the lambda below uses these values
        // even if the state changes before the caller runs it.
        val type = if (user.canCancelSubscription(state.signInfos)) ChangePlanPopupType.AUTO_RENEWAL else ChangePlanPopupType.ONE_OFF
        val subscribeId = user.findMatchedSignInfo(state.signInfos)?.subscribeId
        // Nothing is fetched or shown until the caller invokes the action; its Boolean is the
        // user's answer from the popup.
        return CheckResult.ActionRequired {
            // Without a subscribeId the request is skipped, and runCatching turns any request
            // failure into null, so the popup still appears with no plan info.
            val planInfo = subscribeId?.let { runCatching { model.netApi.getSubscriptionChangePlanInfo(it) }.getOrNull() }
            awaitChangePlanConfirm(info, model, type, planInfo)
        }
    }

    /**
     * Reports the popup's [action] with the held and the chosen plan's levels and the user's VIP level name.
     * No first-commit file gives a change type or page type for this report, so they stay empty.
     */
    fun logEvent(action: String, info: ProductInfo, model: SubscriptionViewModel) {
        val state = model.getCurrentState()
        // The held level is recomputed from the state current at log time, and is NONE when no
        // user is present.
        val current = state.userLiteInfo?.getSkuLevel(state.signInfos) ?: SkuLevel.NONE
        // Both levels are sent as their value field, so a user with no plan reports NONE's value
        // as currentPlan.
        model.reportVipRelatedPage(
            action = action,
            changeType = "",
            currentPlan = current.value,
            changePlan = info.getSkuLevel().value,
            pageType = "",
            userSubscribeType = getVipLevelName(),
        )
    }

    /** The popup's dialog; its buttons complete [deferred] (confirm true, cancel or close false). */
    suspend fun showChangePlanPopup(
        type: ChangePlanPopupType,
        info: ProductInfo,
        model: SubscriptionViewModel,
        state: SubscriptionChangePlanInfo?,
        deferred: CompletableDeferred<Boolean>,
    ): DialogInfo {
        // oneOff swaps three texts, the title and both button labels; the content string is the
        // same for both popup types.
        val oneOff = type == ChangePlanPopupType.ONE_OFF
        // CompletableDeferred keeps only the first completion, so once one button fires, any later
        // callback leaves the result unchanged.
        return DialogInfo(
            key = SubscribeDialogType.ChangePlan.value,
            config = CommonDialogConfig(
                title = getString(if (oneOff) Res.string.subscription_change_plan_oneoff_title else Res.string.subscription_change_plan_title),
                content = getString(Res.string.subscription_change_plan_content),
                confirmButton = getString(if (oneOff) Res.string.subscription_change_plan_oneoff_upgrade else Res.string.subscription_change_plan_confirm_upgrade),
                cancelButton = getString(if (oneOff) Res.string.subscription_change_plan_oneoff_later else Res.string.subscription_change_plan_upgrade_keep),
            ),
            confirmCallback = { deferred.complete(true) },
            cancelCallback = { deferred.complete(false) },
            closeCallback = { deferred.complete(false) },
        )
    }
}
