/*
 * Runs a first-launch consent flow on the host activity until consent is recorded. On creation,
 * when consent is not yet stored, it observes a launch-state LiveData: a true value unlocks event
 * reporting and flushes queued events, and every emission opens the consent dialog. Agreeing
 * stores consent and launches a login coordinator. Declining opens a second retention dialog that
 * can agree, finish the activity, or reopen the first dialog through an in-text link. Other links
 * open an in-app web page, and each dialog action is reported as a popup event, queued until
 * reporting is ready.
 */
package com.ralmedor.main.delegate

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.LineHeightSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.cancelOnTouchOutside
import com.bytedance.dreamina.ui.dialog.cancelable
import com.bytedance.dreamina.ui.dialog.dimAmount
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.bytedance.router.SmartRouter
import com.ralmedor.main.R
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.ext.htmlWithClickableSpans
import com.mimenix.core.setting.SettingUrlConfig
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.util.DisplayUtils

class PrivacyDelegate(host: AppCompatActivity) : BaseDelegate(host) {
    companion object {
        const val TAG = "PrivacyDelegate"
        /**
         * Scales lines that follow a newline, so a 40px base line becomes (40 * 1.12).toInt() =
         * 44px.
         */
        private const val LANDING_LINE_SPACING_MULTIPLIER = 1.12f

        const val URI_AGREEMENT_TERM_OF_USE =
            "https://static.example/legal/terms-of-use.html"
        const val URI_PRIVACY_POLICY =
            "https://static.example/legal/privacy-policy.html"
        const val URI_PERSONAL_LIST =
            "https://static.example/legal/function-policy.html"
        /**
         * This sentinel is passed as a link target, but clickUrlSpan intercepts it and reopens the
         * main dialog instead of loading it as a page.
         */
        const val URI_PRIVACY_SHOW_PRIVACY_DIALOG = "#showPrivacyDialog"
    }

    // Gives every line the height of the first measured line, with extra spacing after a line break
    private val landingHeightSpan by lazy {
        object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence?,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt?
            ) {
                if(fm != null) {
                    val rawHeight = fm.descent - fm.ascent
                    // baseLineHeight is a delegate field, and both bodies share this one span
                    // instance, so the first line measured in either body fixes the base height
                    // for both.
                    if (baseLineHeight < 0) {
                        baseLineHeight = rawHeight
                    }
                    // A line counts as following a break only if the character just before its
                    // start is '\n'. Wrapped lines keep the plain base height.
                    val targetHeight = if (start > 0 && text?.getOrNull(start - 1) == '\n') {
                        (baseLineHeight * LANDING_LINE_SPACING_MULTIPLIER).toInt()
                    } else {
                        baseLineHeight
                    }
                    if (rawHeight <= 0) {
                        return
                    }
                    // Scaling keeps the descent share of the line, and ascent is then derived so
                    // the total is exactly targetHeight. Example: ascent -30, descent 10 (raw 40),
                    // target 44 gives scale 1.1, descent 11, ascent -33.
                    val scale = targetHeight.toFloat() / rawHeight
                    fm.descent = Math.round(fm.descent * scale)
                    fm.ascent = fm.descent - targetHeight
                }
            }
        }
    }
    /**
     * -1 marks "not measured yet" until the span's first chooseHeight call.
     */
    private var baseLineHeight = -1
    /**
     * Flips to true only on the first true value from the launch LiveData. Until then report()
     * queues events instead of sending them.
     */
    private var reportReady = false
    private var privacyDialog: DreaminaDialog? = null
    private var privacyDisagreeDialog: DreaminaDialog? = null
    private var loginCoordinator: NewInstallPreHomeLoginCoordinator? = null

    /**
     * Built lazily on first display. The three URL format arguments pair in order with the three
     * colour spans, and the whole text then gets the shared line-height span.
     */
    private val privacyContent by lazy {
        val source = hostResources.getString(
            R.string.format_string_privacy_dialog_body,
            URI_AGREEMENT_TERM_OF_USE,
            URI_PRIVACY_POLICY,
            URI_PERSONAL_LIST
        )
        val content = source.htmlWithClickableSpans(
            arrayOf<List<Any>>(
                listOf(ForegroundColorSpan(hostResources.getColor(R.color.colorFEB81A))),
                listOf(ForegroundColorSpan(hostResources.getColor(R.color.colorFEB81A))),
                listOf(ForegroundColorSpan(hostResources.getColor(R.color.colorFEB81A))),
            ),
            onLinkClick = ::clickUrlSpan
        )
        SpannableString(content).apply {
            setSpan(landingHeightSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    /**
     * Takes four format arguments, the first being the sentinel. So the first link in this body
     * reopens the main dialog, and the rest open legal pages.
     */
    private val privacyDisagreeContent by lazy {
        val source = hostResources.getString(
            R.string.format_string_privacy_disagree_dialog_body,
            URI_PRIVACY_SHOW_PRIVACY_DIALOG,
            URI_AGREEMENT_TERM_OF_USE,
            URI_PRIVACY_POLICY,
            URI_PERSONAL_LIST
        )
        val content = source.htmlWithClickableSpans(
            arrayOf<List<Any>>(
                listOf(ForegroundColorSpan(hostResources.getColor(R.color.colorFEB81A))),
                listOf(ForegroundColorSpan(hostResources.getColor(R.color.colorFEB81A))),
                listOf(ForegroundColorSpan(hostResources.getColor(R.color.colorFEB81A))),
                listOf(ForegroundColorSpan(hostResources.getColor(R.color.colorFEB81A))),
            ),
            onLinkClick = ::clickUrlSpan
        )
        SpannableString(content).apply {
            setSpan(landingHeightSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // Reports raised before reporting is ready, sent once it is
    private val pendingReports = ArrayList<PrivacyPopupReport>()

    private fun agreePrivacy() {
        AppLaunchTrackerNew.notifyPrivacyDialogDismiss()
        getAppProperty().updateUserState()
        PrivacyManager.setPrivacyState(true)
        // Created once and reused, so repeated agreement relaunches the same coordinator, which
        // onDestroy destroys.
        loginCoordinator = loginCoordinator ?: NewInstallPreHomeLoginCoordinator()
        loginCoordinator?.launch(host)
    }

    private fun flushPendingReports() {
        if (pendingReports.isEmpty()) {
            return
        }
        // Iterates over a snapshot and clears the queue first, so a later flush finds it empty and
        // sends nothing twice.
        val reports = pendingReports.toList()
        pendingReports.clear()
        for (report in reports) {
            sendReport(report)
        }
    }

    fun showPrivacyDialog() {
        BLog.info(TAG, "showPrivacyDialog")
        // Prevents stacking a second copy. Otherwise the field is replaced by a freshly built
        // dialog.
        if (privacyDialog?.isShowing == true) {
            return
        }
        privacyDialog = DreaminaDialog.Builder()
            .dimAmount(0.6f)
            .setTitleResId(R.string.dialog_title_privacy)
            .setMessageText(privacyContent)
            .setMaxHeight(DisplayUtils.dpToPx(240))
            .setPositiveButton(R.string.privacy_dialog_button_agree) {
                agreePrivacy()
                reportPopup("agree")
                true
            }
            .setNegativeButton(R.string.privacy_dialog_button_disagree) {
                showPrivacyDisagreeDialog()
                reportPopup("disagree")
                true
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build(host, host)
        privacyDialog?.show()
        // The launch tracker and the "show" event fire only after show() has been called.
        AppLaunchTrackerNew.notifyPrivacyDialogShow()
        reportPopup("show")
    }

    fun showPrivacyDisagreeDialog() {
        if (privacyDisagreeDialog?.isShowing == true) {
            return
        }
        privacyDisagreeDialog = DreaminaDialog.Builder()
            .dimAmount(0.6f)
            .setTitleResId(R.string.dialog_title_privacy_disagree)
            .setMessageText(privacyDisagreeContent)
            .setMaxHeight(-1)
            .setPositiveButton(R.string.button_privacy_sure_agree) {
                agreePrivacy()
                reportPopup("agree", "personal_retention")
                true
            }
            .setNegativeButton(R.string.button_privacy_still_exit) {
                // "Still exit" ends the host activity rather than just closing the dialog.
                host.finish()
                reportPopup("disagree", "personal_retention")
                true
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build(host, host)
        privacyDisagreeDialog?.show()
    }

    /**
     * Sends at once when ready. Otherwise keeps the event in arrival order for
     * flushPendingReports.
     */
    private fun report(report: PrivacyPopupReport) {
        if (reportReady) {
            sendReport(report)
            return
        }
        pendingReports.add(report)
    }

    private fun sendReport(report: PrivacyPopupReport) {
        ReportManagerWrapper.onEvent(
            "notification_popup",
            mapOf("action" to report.action, "popup_name" to report.popupName)
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // With consent already stored, no observers are registered, so neither dialog nor report
        // can be triggered from here.
        if (PrivacyManager.isPrivacyAccepted) {
            return
        }
        // The readiness observer ignores false. Only a true value enables reporting and flushes
        // the queue.
        DreaminaLauncher.privacyCompleteLiveData.observe(this, Observer {
            if (!it) {
                return@Observer
            }
            reportReady = true
            flushPendingReports()
        })
        // This observer reacts to every emitted value, true or false. Repeat emissions while the
        // dialog is up return early through the isShowing guard.
        DreaminaLauncher.privacyCompleteLiveData.observe(this, Observer {
            showPrivacyDialog()
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Tears down the coordinator and cancels both dialogs, so nothing outlives the host.
        loginCoordinator?.destroy()
        privacyDialog?.cancel()
        privacyDisagreeDialog?.cancel()
    }

    private fun clickUrlSpan(widget: View, url: String) {
        // Compared by exact string equality against the sentinel inserted into the disagree body.
        if (url == URI_PRIVACY_SHOW_PRIVACY_DIALOG) {
            privacyDisagreeDialog?.cancel()
            showPrivacyDialog()
        } else {
            // Opens the in-app web page with the clicked URL, title hidden, top bar shown and a
            // right-to-left entry. SettingUrlConfig adjusts the router before the intent is
            // started.
            val webRouter = SmartRouter.a(host, "//main/web")
                .a("web_url", url)
                .a("hide_title", true)
                .a("web_show_top_bar", true)
                .a("enter_mode", "from_right_to_left")
            SettingUrlConfig.configureRouter(webRouter)
            host.startActivity(webRouter.b())
        }
    }

    /**
     * The default popup name tags events from the main dialog. The retention dialog passes
     * "personal_retention" explicitly.
     */
    fun reportPopup(action: String, popupName: String = "personal_guidelines") {
        report(PrivacyPopupReport(action, popupName))
    }

    /**
     * Holds one queued or sent event, mapped to the "action" and "popup_name" parameters of the
     * "notification_popup" event.
     */
    private data class PrivacyPopupReport(val action: String, val popupName: String)
}
