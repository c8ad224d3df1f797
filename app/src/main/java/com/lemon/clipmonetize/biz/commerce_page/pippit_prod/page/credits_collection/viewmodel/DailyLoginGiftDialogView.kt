/*
 * Builds the daily login gift popup as a composable lambda. The view hands config and traceId to
 * dailyLoginGiftDialog and wires the login and outside taps to companion handlers. Each handler
 * does nothing when isBlocked is set; otherwise it reports under the daily_login_gift ad
 * placement. The performanceTrace callback ends the popup trace for traceId.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import androidx.compose.runtime.Composable
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceTracker
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.ui.dailyLoginGiftDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.DailyLoginGiftDialogConfig

/**
 * The daily login gift popup's content; a compose-dialog popup takes no clicks.
 */
internal fun dailyLoginGiftDialogContent(
    config: DailyLoginGiftDialogConfig,
    useComposeDialog: Boolean,
    creditCollectionService: CreditsCollectionServiceImpl,
    traceId: String,
): @Composable () -> Unit {
    // useComposeDialog is passed in the isBlocked position.
    val view = DailyLoginGiftDialogView(config, useComposeDialog, creditCollectionService, traceId)
    return { view() }
}

internal class DailyLoginGiftDialogView(
    private val config: DailyLoginGiftDialogConfig,
    private val isBlocked: Boolean,
    private val service: CreditsCollectionServiceImpl,
    private val traceId: String
) {

    @Composable
    private fun Content() {
        dailyLoginGiftDialog(
            config = config,
            onLoginClick = { onLoginClick(isBlocked, service) },
            onOutsideClick = { onOutsideClick(isBlocked, service) },
            traceId = traceId,
            performanceTrace = { trackPopupEnd(traceId) }
        )
    }

    @Composable
    operator fun invoke() {
        Content()
    }

    private companion object {

        /**
         * Sets pendingLoginCheck on the service before calling gotoLogin, so the flag is already
         * true when the login flow starts, then reports click_to_login.
         */
        fun onLoginClick(isBlocked: Boolean, service: CreditsCollectionServiceImpl) {
            if (isBlocked) return
            service.pendingLoginCheck = true
            service.gotoLogin()
            service.reportAdPlacement(
                action = "click_to_login",
                adPlacement = "daily_login_gift"
            )
        }

        /**
         * Only reports the outside tap; nothing else changes.
         */
        private fun onOutsideClick(isBlocked: Boolean, service: CreditsCollectionServiceImpl) {
            if (isBlocked) return
            service.reportAdPlacement(
                action = "close_outside",
                adPlacement = "daily_login_gift"
            )
        }

        private fun trackPopupEnd(traceId: String) {
            PopupPerformanceTracker.finishTrace(traceId)
        }
    }
}
