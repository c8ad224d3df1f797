/*
 * Groups report helpers: action type constants with getter functions, a report hint toast that is
 * followed by the parse dialog, and opening a feedback link. showToast ties the toast's dismissal
 * to the fragment. After 3000 ms on the main thread, it shows the parse dialog on whatever
 * activity is on top at that moment, and does nothing if there is none. openFeedback adds optional
 * JSON params to the link, logs it, and opens it with the given extras.
 */
package com.bytedance.ralmedor.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.ugapi.spi.IParseDialogService
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.bytedance.dreamina.utils.UrlUtils
import com.mimenix.core.ext.openUrl
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import org.json.JSONObject

object ProducerReportUtils {
    const val likeType = "like"
    const val feedbackType = "feedback"
    const val reportType = "report"

    const val resetDraftType = "reset_draft"

    fun getLikeType(): String {
        return likeType
    }

    fun getFeedbackType(): String {
        return feedbackType
    }

    fun getReportType(): String {
        return reportType
    }

    fun getResetDraftType(): String {
        return resetDraftType
    }

    private fun showParseDialog() {
        val topActivity = AppActivityRecorder.getTopActivity()
        if (topActivity != null) {
            (Broker.get().with(IParseDialogService::class.java).first() as IParseDialogService)
                .showParseDialog(topActivity, "")
        }
    }

    fun showToast(context: Context?, fragment: Fragment) {
        context?.let {
            ToastUtils.bindAutoDismiss(
                SimpleTextToast.showResourceText(
                    it,
                    R.string.edit_parse_report_tips,
                ),
                fragment,
            )
        }
        // This delay is posted even when context is null, so the parse dialog can appear without
        // the toast.
        Handler(Looper.getMainLooper()).postDelayed({
            showParseDialog()
        }, 3000)
    }

    fun openFeedback(context: Context, feedbackLink: String, params: JSONObject? = null, extras: JSONObject? = null) {
        val finalLink = if (params != null) {
            // If appending the params returns null, the unchanged link is opened instead.
            UrlUtils.appendJsonParams(feedbackLink, params) ?: feedbackLink
        } else {
            feedbackLink
        }
        BLog.i("ProducerReportUtils", "openFeedback: $finalLink")
        context.openUrl(finalLink, extras = extras)
    }
}
