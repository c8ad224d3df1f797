package com.lemon.clipmonetize.biz.payment.impl.main

import com.lemon.clipmonetize.biz.payment.api.data.ErrorDomain
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo
import com.lemon.lv.clipmonetize.platform.KMPDialog
import com.lemon.lv.clipmonetize.platform.KMPReporter
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.platform.utils.openAppSettings

/**
 * Handles IAP 102 (Payment capability not available) error recovery.
 *
 * When in-app purchase being turned off is detected, this handler:
 * 1. Shows a recovery guide popup
 * 2. Reports analytics events
 */
class Iap102RecoveryHandler(
    private var paymentInfo: PaymentInfo,
    private var experimentEnabled: Boolean,
    private var aid: Int
) {
    private companion object

    /**
     * Show the recovery guide popup when 102 error is detected.
     */
    fun showRecoveryGuide() {
        // guide_show is reported once per call, after showAlert returns, whichever button is
        // pressed later.
        KMPDialog.showAlert(
            title = getString("cc_m10n_iap_turned_off_popup_title"),
            message = getString("cc_m10n_iap_turned_off_popup_desc"),
            confirmButtonText = getString("cc_m10n_iap_turned_off_popup_btn1"),
            cancelButtonText = getString("cc_m10n_iap_turned_off_popup_btn2"),
            onConfirm = {
                reportEvent("click_resolve", guideShown = true)
                openAppSettings()
            },
            onCancel = { reportEvent("click_cancel", true) },
        )

        // Report guide shown event
        reportEvent("guide_show", guideShown = true)
    }

    /**
     * Report blocked event.
     */
    fun reportBlocked() {
        // guide_shown is false here, which separates this event from the three popup events.
        reportEvent(action = "blocked", guideShown = false)
    }

    /**
     * Create an IAP102 error.
     */
    fun createError(): IAPError {
        return IAPError(
            code = IAPErrorCode.PAYMENT_CAPABILITY_NOT_AVAILABLE,
            domain = ErrorDomain.CLIENT,
            message = IAPErrorCode.PAYMENT_CAPABILITY_NOT_AVAILABLE.description,
            detectStage = "start_flow_precheck",
            reportData =
                mapOf("iap_102_recovery_guide_shown" to "true")
        )
    }

    /**
     * Report analytics event with common parameters.
     *
     * @param action The action: guide_show, click_resolve, click_cancel, blocked
     * @param guideShown Whether the guide was shown
     */
    private fun reportEvent(action: String, guideShown: Boolean) {
        // Build event params
        val eventParams = buildEventParams(action, guideShown)
        // All four actions share this one event name and are told apart by the action param.
        KMPReporter.reportEvent("iap_102_recovery", eventParams)
    }

    /** Build event parameters map. */
    fun buildEventParams(action: String, guideShown: Boolean): Map<String, Any?> {
        // Build common report data
        val params = paymentInfo.reportData.toMutableMap()
        // The keys set below overwrite any entries of the same name copied from
        // paymentInfo.reportData.
        params["action"] = action
        params["error_code"] = IAPErrorCode.PAYMENT_CAPABILITY_NOT_AVAILABLE.code
        params["platform"] = "ios"
        params["payment_channel"] = "iap"
        params["experiment_enable"] = experimentEnabled
        // This matches detectStage in createError, so the error and its events carry the same
        // stage.
        params["detect_stage"] = "start_flow_precheck"
        params["guide_shown"] = guideShown
        params["aid"] = aid
        params["payment_id"] = paymentInfo.paymentSessionId
        params["product_id"] = paymentInfo.productId
        params["sku_id"] = paymentInfo.skuId
        params["product_type"] = paymentInfo.productType.value
        // A missing preOrderCallParams or scene is sent as an empty string, not as null.
        params["scene"] = paymentInfo.preOrderCallParams?.scene ?: ""
        return params
    }
}
