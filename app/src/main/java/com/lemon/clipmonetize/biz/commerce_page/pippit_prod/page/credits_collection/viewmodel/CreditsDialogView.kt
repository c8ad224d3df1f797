/*
 * Builds the credits popup as a composable lambda. The factory wraps a view whose invoke renders
 * CreditsCollectionDialog, with the title and button texts picked by the alternate flag. The view
 * routes the two button taps, the outside tap and the dismiss to companion handlers. Each click
 * handler returns at once when isBlocked is set. Otherwise it acts (deeplink, credit claim or
 * login) and then reports an ad-placement action through the service. Dismissing ends the popup
 * performance trace keyed by traceId.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import androidx.compose.runtime.Composable
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceTracker
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.ui.CreditsCollectionDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFromAndTab
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CreateAvatar
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CreditsTitle
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CreditsTitleAlt
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.GetCredits
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.VipDeal
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.WatchAd
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlin.collections.emptyMap
import org.jetbrains.compose.resources.stringResource

/**
 * The credits popup's content for the given login state and counts; a compose-dialog popup takes
 * no clicks.
 */
internal fun creditsCollectionDialogContent(
    isLoggedIn: Boolean,
    receiveQuota: Int?,
    useComposeDialog: Boolean,
    curTotalCredits: Int?,
    creditCollectionService: CreditsCollectionServiceImpl,
    traceId: String,
): @Composable () -> Unit {
    // Arguments map by position: isLoggedIn becomes isAlternate, receiveQuota becomes count,
    // useComposeDialog becomes isBlocked, and curTotalCredits becomes secondCount.
    val view = CreditsDialogView(isLoggedIn, receiveQuota, useComposeDialog, curTotalCredits, creditCollectionService, traceId)
    // The view is built once per factory call, and the returned lambda only invokes it.
    return { view() }
}

internal class CreditsDialogView(
    private val isAlternate: Boolean,
    private val count: Int?,
    private val isBlocked: Boolean,
    private val secondCount: Int?,
    private val service: CreditsCollectionServiceImpl,
    private val traceId: String
) {

    @Composable
    private fun Content() {
        // One flag picks every string. Alternate gives CreditsTitleAlt and GetCredits; otherwise
        // CreditsTitle and WatchAd.
        val text = if (isAlternate) {
            stringResource(Res.string.CreditsTitleAlt)
        } else {
            stringResource(Res.string.CreditsTitle)
        }
        val otherText = if (isAlternate) {
            stringResource(Res.string.GetCredits)
        } else {
            stringResource(Res.string.WatchAd)
        }
        val vipText = if (isAlternate) {
            stringResource(Res.string.VipDeal)
        } else {
            stringResource(Res.string.CreateAvatar)
        }
        // True only for an alternate popup whose user is not VIP. A non-alternate popup never
        // shows it, whatever the VIP state.
        val showSubTitle = isAlternate && !BusinessManager.instance.isVip()

        // Only count is shown, as the badge; secondCount is used only by the first-button handler.
        CreditsCollectionDialog(
            title = text,
            badge = count,
            firstBtnText = otherText,
            showExtraInfo = showSubTitle,
            firstBtnClick = {
                onOtherClick(isBlocked, isAlternate, count, secondCount, service)
            },
            secondBtnClick = { onVipClick(isBlocked, service) },
            outsideClick = { onOutsideClick(isBlocked, service) },
            popupTag = traceId,
            onDismiss = { trackPopupEnd(traceId) }
        )
    }

    @Composable
    operator fun invoke() {
        Content()
    }

    private companion object {
        private fun trackPopupEnd(traceId: String) {
            PopupPerformanceTracker.finishTrace(traceId)
        }

        /**
         * Second-button handler: opens the subscription deeplink, with params built by
         * withPageFromAndTab from an empty map, "splash" and "creation", then reports the click.
         */
        private fun onVipClick(
            isBlocked: Boolean,
            service: CreditsCollectionServiceImpl
        ) {
            if (isBlocked) return
            openDeeplink(
                "example://commerce_page/subscription?enter_mode=from_right_to_left",
                withPageFromAndTab(emptyMap(), "splash", "creation")
            )
            service.reportAdPlacement(action = "click_to_vip_page")
        }

        /**
         * First-button handler; what it does depends on isAlternate and, in the other case, on the
         * live login state.
         */
        private fun onOtherClick(
            isBlocked: Boolean,
            isAlternate: Boolean,
            count: Int?,
            secondCount: Int?,
            service: CreditsCollectionServiceImpl
        ) {
            if (isBlocked) return
            if (isAlternate) {
                // A claim needs both numbers. For example, count 5 with secondCount null skips the
                // claim, yet click_to_other is still reported.
                if (count != null && secondCount != null) {
                    service.onCreditsReceived(count, secondCount)
                }
                service.reportAdPlacement(action = "click_to_other")
            } else {
                // Reads the login state at tap time through KMPLogin, not from the flag the popup
                // was built with.
                if (KMPLogin.isLoggedIn()) {
                    service.requestCreditsAndShowToast()
                    service.reportAdPlacement(action = "click_to_other")
                } else {
                    service.gotoLogin()
                    service.reportAdPlacement(action = "click_to_login")
                }
            }
        }

        /**
         * An outside tap only reports close_outside; this handler does not dismiss the popup.
         */
        private fun onOutsideClick(isBlocked: Boolean, service: CreditsCollectionServiceImpl) {
            if (isBlocked) return
            service.reportAdPlacement(action = "close_outside")
        }
    }
}
