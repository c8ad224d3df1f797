package com.ss.android.ugc.aweme.account.saas.impl.internalservice

import com.bytedance.sdk.account.dialog.AccountDialogParams

/**
 * Shows the kit's dialogs through the host; false when the host did not show it.
 */
interface IUIOperation {
    fun showDialog(dialogParams: AccountDialogParams): Boolean
}
