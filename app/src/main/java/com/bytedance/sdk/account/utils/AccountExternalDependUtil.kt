package com.bytedance.sdk.account.utils

import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.ss.android.account.TTAccountInit

/**
 * Hands account dialogs to the host's external depend; false when the SDK has no config yet.
 */
object AccountExternalDependUtil {
    @JvmStatic
    fun showDialog(params: AccountDialogParams): Boolean {
        return TTAccountInit.getConfig()?.externalDepend?.showDialog(params) ?: false
    }
}
