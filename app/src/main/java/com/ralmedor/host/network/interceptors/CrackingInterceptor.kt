/*
 * Checks every response for the ret codes "-4", "-5" and "-6" and, unless the request path matches
 * a skip entry, reacts in the UI and then throws, so the caller never gets that response. "-5"
 * opens a shared confirm dialog on the main thread whose button opens the app's own store listing,
 * while "-4" and "-6" show toasts. The dialog field is shared state: it is built lazily and
 * cleared on cancel or dismiss, so the next "-5" builds a new one for the current activity. The
 * ret info comes from a typed Response or SResponse, or from a raw JSON string.
 */
package com.ralmedor.host.network.interceptors

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.util.JsonReader
import android.util.JsonToken
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor
import com.bytedance.services.apm.api.EnsureManager
import com.ralmedor.host.R
import com.lm.components.utils.AppMarketUtils
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.memory.OomGovernanceMonitor
import com.mimenix.core.net.Response
import com.mimenix.core.net.SResponse
import com.mimenix.infrastructure.base.getString3
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.dialog.ConfirmOnlyDialog
import com.mimenix.ui.util.IPopup
import com.mimenix.ui.util.PopupWindowManager
import com.mimenix.util.showToast
import java.io.StringReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CrackingInterceptor : Interceptor {
    companion object {}

    /**
     * Entries are matched as substrings, so "/x/lv/v1/check_spam?a=1" is skipped too.
     */
    private val skipCrackingPath by lazy {
        listOf(
                "/lv/v1/check_spam"
        )
    }

    /**
     * The dialog work runs on the main dispatcher. The early return stops several failing requests
     * from stacking dialogs.
     */
    private fun showGlobalSecurityDialog() = GlobalScope.launch(Dispatchers.Main) {
        if(dialog!=null && dialog!!.isShowing) return@launch
        // With no current activity nothing is shown and no "show" event is reported.
        val activity = LifecycleManager.currentActivity.get() ?: return@launch

        if (activity.isFinishing || activity.isDestroyed) {
            return@launch
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("CrackingInterceptor", "show security dialog")
        }

        // An existing dialog that is not showing is reused, not rebuilt.
        if(dialog ==null){
            dialog = CrackingDialog(activity) {
                gotoAppMarket(activity)
                reportPopups("click")
            }.apply {
                setTitle(getString3(R.string.vega_cracked_version_pop_title))
                setContent(getString3(R.string.vega_cracked_version_pop_content))
                setConfirmText(getString3(R.string.vega_cracked_version_pop_btn))
                setButtonBackgroundColor(Color.parseColor("#090C14"))
                setCanceledOnTouchOutside(true)
                // Cancel and dismiss both null the field, so a later "-5" builds a dialog bound to
                // whatever activity is current then.
                setOnCancelListener { di -> onCancelDialog(di) }
                setOnDismissListener { di -> onDismissDialog(di) }
            }
        }
        dialog?.showPopup()
        reportPopups("show")
    }

    private fun onCancelDialog(di: DialogInterface) {
        dialog?.dismissPopup()
        dialog = null
    }

    private fun onDismissDialog(di: DialogInterface) {
        dialog?.dismissPopup()
        dialog = null
    }

    /**
     * Any throwable from opening the market is swallowed and only flagged through
     * ensureNotReachHere.
     */
    fun gotoAppMarket(activity: Activity) {
        try {
            AppMarketUtils.openMarket(activity, activity.packageName)
        } catch (t: Throwable) {
            EnsureManager.ensureNotReachHere("cracking intercept, gotoAppMarket error")
        }
    }

    private fun isSkippedPath(path: String): Boolean {
        return skipCrackingPath.any { path.contains(it) }
    }

    private var dialog: CrackingDialog? =null

    /**
     * The request is sent first and judged afterwards. For ret "-4" on "/api/foo" the toast is
     * queued and an exception is thrown, while the same ret on "/lv/v1/check_spam" returns the
     * response unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val request = chain.a()
        val response = chain.a(request)
        val retInfo = response.f()?.toRetInfo()

        // A null ret info or any other code passes straight through.
        if (retInfo != null && (retInfo.ret == "-5" || retInfo.ret == "-4" || retInfo.ret == "-6")) {
            if (!isSkippedPath(request.path)) {
                handleRetInfo(retInfo)
                throw Exception("intercept response retInfo: $retInfo")
            }
        }

        return response
    }

    /**
     * Malformed JSON makes runCatching yield null, so the response passes through. A missing "ret"
     * becomes "" through optString, or null through the streaming parser, and neither matches a
     * handled code.
     */
    private fun Any.toRetInfo(): ResponseRetInfo? = when (this) {
        is Response<*> -> ResponseRetInfo(ret, errmsg)
        is String -> runCatching {
            if (OomGovernanceMonitor.shouldUseStreamingInterceptorParser()) {
                parseRetInfoFromJson(this)
            } else {
                with(JSONObject(this)) {
                    ResponseRetInfo(optString("ret"), optString("errmsg"))
                }
            }
        }.getOrNull()
        is SResponse<*> -> ResponseRetInfo(ret, errmsg)
        else -> null
    }

    private fun handleRetInfo(retInfo: ResponseRetInfo) {

        when (retInfo.ret) {
            "-5" -> {
                showGlobalSecurityDialog()
                //后端 "-5" 直接弹窗
            }
            "-4" -> {
                // The toast depends on the popup manager, but the "toast" event is reported either
                // way.
                if (PopupWindowManager.isAvailable()){
                    showToast(R.string.vega_cracked_version_pop_tips)
                }
                reportPopups("toast")
            }
            "-6" -> {
                // The server's message is preferred, with the string resource as the fallback.
                if (retInfo.errmsg.isNotEmpty()) {
                    showToast(retInfo.errmsg ?: "")
                } else {
                    showToast(R.string.vega_cracked_version_pop_tips)
                }
            }
        }
    }

    /**
     * Reporting runs on GlobalScope's default dispatcher and is not tied to any lifecycle.
     */
    fun reportPopups(action: String) = GlobalScope.launch {
        ReportManagerWrapper.reportEvent(
                "cut_popups",
                mapOf(
                        "action" to action,
                        "option" to "system_risk_download",
                        "popup_type" to "system_risk_reminder"
                )
        )

    }

    /**
     * Lenient parsing. A top-level value that is not an object gives null. The loop stops once
     * both fields are non-null, so {"ret":"-5","errmsg":"x","data":{...}} is never read as far as
     * "data". If either field is JSON null, the loop scans the whole object instead.
     */
    private fun parseRetInfoFromJson(json: String): ResponseRetInfo? {
        JsonReader(StringReader(json)).use { reader ->
            reader.isLenient = true
            var nextToken = reader.peek()
            if (nextToken != JsonToken.BEGIN_OBJECT) {
                return null
            }
            var retCodeStr: String? = null
            var retDescription: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val nextKey = reader.nextName()
                when (nextKey) {
                    "ret" -> retCodeStr = readNullableString(reader)
                    "errmsg" -> retDescription = readNullableString(reader)
                    else -> reader.skipValue()
                }
                if (retCodeStr != null && retDescription != null) {
                    break
                }
            }
            return ResponseRetInfo(retCodeStr, retDescription)
        }
    }

    /**
     * JSON null is consumed explicitly, because nextString would throw on a NULL token.
     */
    private fun readNullableString(reader: JsonReader): String? {
        val nextToken = reader.peek()
        return if (nextToken == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.nextString()
        }
    }

    data class ResponseRetInfo(
            val ret: String?,
            val errmsg: String?
    )
    /**
     * A confirm-only dialog whose display is tied to the popup slot through the holder below.
     */
    class CrackingDialog(activity: Activity, onConfirm: () -> Unit) : ConfirmOnlyDialog(activity, onConfirm) {
        // The dialog's own show() returns nothing, so it takes the popup slot through this holder.
        private val popup = object : IPopup {
            override fun isShowing(): Boolean = this@CrackingDialog.isShowing
        }

        /**
         * Always returns true, so the && in showPopup always goes on to popup.show().
         */
        fun doShow(): Boolean {
            show()
            return true
        }

        /** Shows the dialog and takes the popup slot, so other popups wait. */
        fun showPopup(): Boolean = doShow() && popup.show()

        /**
         * Called from both the cancel and the dismiss paths of the interceptor.
         */
        fun dismissPopup() {
            popup.dismiss()
        }



    }

}
