/*
 * Turns login and API error responses into user feedback and reports whether the error was
 * consumed. handleAuthorizeError only unwraps one-click login errors and passes their inner
 * response to handleApiResponse. handleApiResponse first lets the view handle the error, then acts
 * on the response's error-code task. A true result means the caller should stop its own error
 * handling, and false means nothing here took it.
 */
package com.bytedance.account.sdk.login.manager.handle

import com.bytedance.account.sdk.login.InitParams
import com.bytedance.account.sdk.login.R
import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract
import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.bytedance.sdk.account.response.OnekeyLoginErrorExtendResponse
import com.ss.android.account.TTAccountInit

object PassportResultHandler {
    /**
     * 处理通用Api错误
     * @return 是否被处理
     */
    @JvmStatic
    fun handleAuthorizeError(view: BaseBusinessContract.View?, response: AuthorizeErrorResponse?): Boolean {
        if (response == null) return false
        // 一件登录有些错误信息存放在 OnekeyLoginErrorExtendResponse 里面
        if (response is OnekeyLoginErrorExtendResponse) {
            return handleApiResponse(view, response.baseResponse)
        }
        return false
    }

    @JvmStatic
    fun handleApiResponse(view: BaseBusinessContract.View?, response: BaseApiResponse?): Boolean {
        if (response == null) return false
        // The view gets the first chance; when its handleApiError returns true nothing below runs,
        // so no message or dialog is shown on top of the view's own handling.
        if (view != null && view.handleApiError(response)) {
            // 自己处理
            return true
        }
        if (response.mErrorCodeTask != null) {
            val error = response.mErrorCodeTask!!
            when (error.handleType) {
                1 -> {
                    // Type 1 shows the message only if the view rejects it through isValidInput.
                    // With a null view nothing is shown, yet the result is still true.
                    if (view == null || !view.isValidInput(response.message)) {
                        view?.showMessage(response.message)
                    }
                    return true
                }
                2 -> {
                    view?.showMessage(response.message)
                    return true
                }
                4 -> {
                    when (error.customPromptType) {
                        "voice_dialog", // 语音验证码弹窗
                        "login_account_suspension", // 账户被冻结
                        "login_device_suspension", // 设备被冻结
                        "force_update", // 宿主版本过低
                        "account_lock" //账号冻结 弹窗提示
                        -> {
                            // force_update is matched among the dialog types but never opens the
                            // dialog, and it returns true whether or not a message is shown.
                            if (error.customPromptType.contentEquals("force_update")) {
                                val supported = InitParams.getInstance()?.externalDepend?.isPackageSupported(response.message)
                                // A null InitParams instance or external dependency makes
                                // supported null, which counts as unsupported and shows the
                                // message.
                                if (supported != true) {
                                    view?.showMessage(response.message)
                                }
                                return true
                            }
                            // The return value here is whatever show() reports rather than a fixed
                            // true.
                            return AccountDialogParams.Builder()
                                .setMessage(response.message)
                                .setFirstButton(AccountButtonParams(TTAccountInit.getApplicationContext().getString(R.string.dialog_ok_new)))
                                .show()
                        }
                        else -> return false
                    }
                }
                else -> return false
            }
        } else return false
    }
}
