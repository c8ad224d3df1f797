/*
 * Turns a failed login result into user feedback. A banned account gets a dialog that cannot be
 * dismissed; its message carries the ban end date when the server sends one, and its action opens
 * the feedback page. Any other failure shows a warning toast. handleLoginResult is the entry
 * point, and the private helpers are reached only through it.
 */
package com.bytedance.ralmedor.usercenter.feature.login

import com.bytedance.ralmedor.utils.feedback.PippitFeedBackUtils
import com.bytedance.dreamina.account.LoginResult
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfig
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.dialog.ConfirmCancelDialogWith8Radius
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 1091 为账号封禁错误码
private val LoginResult.isAccountBanned: Boolean
    get() = errCode == 1091

internal fun LoginActivity.openBannedFeedback() {
    // An empty schema in the remote Lynx config falls back to the schema of a default-constructed
    // LynxSchemaConfig.
    val feedbackUrl = obtainConfig(LynxSchemaConfigSettings::class).feedbackConfig.entrance.schema
        .nonEmptyOrNull() ?: LynxSchemaConfig().feedbackConfig.entrance.schema
    BLog.i("LoginBanDialog", "open account banned feedback")
    PippitFeedBackUtils.openFeedbackWithEnterFrom(this, feedbackUrl, "account_banned_login")
}

private fun getLoginBanMessage(result: LoginResult): String {
    // A missing result, a missing "data" object or a missing field all give -1. A value that
    // cannot be parsed as a number also gives the -1 default of optLong.
    val banCloseTime = result.result?.optJSONObject("data")?.optLong("ban_close_time", -1L) ?: -1L
    BLog.i("LoginBanDialog", "login account banned ban_close_time: $banCloseTime")
    // Zero or negative means there is no usable end time, so the generic ban message without a
    // date is used.
    if (banCloseTime <= 0) return getString(R.string.did_app_common_login_account_ban)
    return runCatching {
        // ban_close_time is in seconds, so it is multiplied by 1000 to get the milliseconds that
        // Date expects. SimpleDateFormat formats it in the device's default time zone.
        val dateText = SimpleDateFormat("yyyy年M月d日", Locale.CHINESE).format(
            Date(
                banCloseTime * 1000L
            )
        )
        getFormattedString(R.string.did_app_common_login_account_ban_with_date, dateText)
    }.getOrElse {
        BLog.e("LoginBanDialog", "format account banned date failed", it)
        getString(R.string.did_app_common_login_account_ban)
    }
}

private fun LoginActivity.showAccountBannedDialog(result: LoginResult) {
    // Skips the dialog on an activity that is finishing or already destroyed.
    if (isFinishing || isDestroyed) return

    // The lambda passed to the dialog opens the banned-account feedback page.
    ConfirmCancelDialogWith8Radius(this, {
        openBannedFeedback()
    }).apply {
        setContentText(getLoginBanMessage(result))
        setButtonText(com.mimenix.core.utils.getString(R.string.did_app_common_login_account_ban_tip))
        setButtonBackground(R.drawable.shape_gradient_button)
        setCancelText(com.mimenix.core.utils.getString(R.string.did_app_common_login_account_ban_cancel))
        // Back press and outside touches cannot close the dialog, so the user must use one of its
        // buttons.
        setCancelable(false)
        setCancelableOnTouchOutside(false)
        setCallbackEnabled(false)
        show()
    }
}

fun LoginActivity.handleLoginResult(result: LoginResult) {
    // A banned account gets only the dialog and no toast.
    if (result.isAccountBanned) {
        showAccountBannedDialog(result)
        return
    }
    SimpleStatusToast.showWithText(
        this,
        com.mimenix.core.utils.getString(R.string.did_app_translate_v2_xi_k3n82is6),
        ToastStatus.WARNING
    )
}
