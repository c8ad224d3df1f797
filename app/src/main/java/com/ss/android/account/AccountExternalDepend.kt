/*
 * Base class for host-supplied hooks: opening web pages must be implemented, while dialogs,
 * third-party auth and safe-error interception have defaults that subclasses can override.
 */
package com.ss.android.account

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.bytedance.sdk.account.dialog.AccountTipsDialog
import com.bytedance.sdk.account.utils.ActivityStack
import org.json.JSONException

abstract class AccountExternalDepend {

    abstract fun openWebPage(schema: String?, urlFromSdk: String?): Boolean

    open fun showDialog(params: AccountDialogParams): Boolean {
        val activity = ActivityStack.currentActivity()
        // With no live activity, nothing is shown and false is returned.
        if (activity == null || activity.isFinishing) {
            return false
        }
        // Dialogs are built on the main thread; from any other thread the work is posted there, so
        // true then means scheduled, not yet shown.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val dialog = AccountTipsDialog(activity)
            dialog.setDialogParams(params)
            dialog.show()
        } else {
            Handler(Looper.getMainLooper()).post {
                val dialog = AccountTipsDialog(activity)
                dialog.setDialogParams(params)
                dialog.show()
            }
        }
        return true
    }

    @Throws(JSONException::class)
    open fun handleThirdPartyAuth(context: Context, param: ThirdPartyAuthParams, callback: ThirdPartyAuthCallback) {
        // By default the callback is completed at once with an empty result.
        callback.onResult(ThirdPartyAuthResult())
    }

    /**
     * By default every code is intercepted.
     */
    open fun canInterceptSafeErrorCode(code: Int): Boolean = true
}
