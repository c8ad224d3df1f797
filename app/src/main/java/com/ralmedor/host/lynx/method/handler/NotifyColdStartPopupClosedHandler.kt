/*
 * Handles a bridge notice that the daily check-in cold-start popup was closed, checking bizId
 * first and then using the optional traceId and DailyCheckinDialogDelegate's shared state to
 * decide the reply. Without a trace, the call succeeds only when the popup is not SHOWING. With a
 * trace, it asks PopupPerformanceKmpBridge to close the matching popup and reads the state
 * afterwards. Replies go through finishSuccess and finishFailure, which put status and
 * error_message into the JSON payload.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceKmpBridge
import com.bytedance.dreamina.utils.struct.json
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ColdStartPopState
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.DailyCheckinDialogDelegate
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog

/**
 * Contract:
 * - bizId is required and only supports "ug_daily_checkin".
 * - traceId is optional.
 * - No traceId is allowed only before the popup has entered SHOWING.
 * - If traceId is present, the bridge closes only the specified trace.
 *
 * Response:
 * - success: { status: "success" }
 * - failure: { status: "fail", error_message: "..." }
 */
class NotifyColdStartPopupClosedHandler {

    /**
     * @param traceId Optional trace id of the popup to close.
     */
    fun notifyColdStartPopupClosed(
        params: ReadableMap,
        traceId: String?,
        callback: Callback
    ) {
        // A missing key and a null value are handled alike, and a blank string such as "  " fails
        // too.
        val bizId = if (params.hasKey("bizId")) params.getString("bizId") else null
        if (bizId.isNullOrBlank()) {
            BLog.w(
                "NotifyColdStartPopupClosedHandler",
                "notifyColdStartPopupClosed: bizId is empty"
            )
            BaseMethod.finishWithFailure(
                callback,
                data = json {
                    put("status", "fail")
                    put("error_message", "bizId is empty")
                }
            )
            return
        }

        BLog.i(
            "NotifyColdStartPopupClosedHandler",
            "notifyColdStartPopupClosed: bizId=$bizId"
        )

        // The comparison is exact and case-sensitive, so "UG_DAILY_CHECKIN" is rejected.
        if (bizId != "ug_daily_checkin") {
            BLog.w(
                "NotifyColdStartPopupClosedHandler",
                "notifyColdStartPopupClosed: unsupported bizId=$bizId"
            )
            BaseMethod.finishWithFailure(
                callback,
                data = json {
                    put("status", "fail")
                    put("error_message", "unsupported bizId")
                }
            )
            return
        }

        // Surrounding whitespace is dropped, so " abc " becomes "abc", while "   " is treated the
        // same as no trace at all.
        val trimmedTrace = (traceId)?.trim().takeUnless { t -> t.isNullOrEmpty() }

        if (trimmedTrace == null) {
            // Nothing is closed on this path; it only reports whether a traceless close is
            // acceptable, which fails while the popup is SHOWING.
            if (DailyCheckinDialogDelegate.state == ColdStartPopState.SHOWING) {
                finishFailure(callback, "traceId is required while popup queue is showing")
            } else {
                finishSuccess(callback)
            }
            return
        }

        val closedByKmp = PopupPerformanceKmpBridge.onClosedIfCurrent(
            DailyCheckinDialogDelegate,
            trimmedTrace
        )
        // The state is read after the bridge call because the boolean alone does not decide the
        // reply.
        val stateAfter = DailyCheckinDialogDelegate.state

        // A popup that is still SHOWING means nothing was closed. A false bridge result is
        // reported as the scoped close being unavailable, and a true one as a trace mismatch.
        if (stateAfter == ColdStartPopState.SHOWING) {
            if (!closedByKmp) {
                finishFailure(callback, "scoped close API is unavailable")
            } else {
                finishFailure(callback, "traceId does not match current popup")
            }
            return
        }

        BLog.i(
            "NotifyColdStartPopupClosedHandler",
            "notifyColdStartPopupClosed: daily checkin delegate closed by scoped trace"
        )
        // Reached whenever the popup has left SHOWING, whatever the bridge call returned.
        finishSuccess(callback)
    }

    private fun finishSuccess(callback: Callback) {
        BaseMethod.finishWithSuccess(
            callback,
            json {
                put("status", "success")
            }
        )
    }

    /**
     * Logs the message before replying, so every failure after the bizId checks is logged under
     * the same tag.
     */
    private fun finishFailure(callback: Callback, errorMessage: String) {
        BLog.w("NotifyColdStartPopupClosedHandler", "notifyColdStartPopupClosed: $errorMessage")
        BaseMethod.finishWithFailure(
            callback,
            data = json {
                put("status", "fail")
                put("error_message", errorMessage)
            }
        )
    }

    companion object
}
