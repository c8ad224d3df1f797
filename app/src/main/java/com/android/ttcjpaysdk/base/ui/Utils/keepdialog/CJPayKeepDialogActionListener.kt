/*
 * Declares the callbacks a keep dialog reports to. Each one passes an Int flag for the message
 * text and a JSONObject of dialog params, and all except onConfirm also pass an installment flag.
 */
package com.android.ttcjpaysdk.base.ui.Utils.keepdialog

import org.json.JSONObject

interface CJPayKeepDialogActionListener {
    fun onConfirm(isAgreedKeepMsgText: Int, keepDialogParams: JSONObject)

    fun onCancel(isAgreedKeepInstallment: Boolean, isAgreedKeepMsgText: Int, keepDialogParams: JSONObject)

    fun onDismiss(isAgreedKeepInstallment: Boolean, isAgreedKeepMsgText: Int, keepDialogParams: JSONObject)

    fun onButtonClick(isAgreedKeepInstallment: Boolean, isAgreedKeepMsgText: Int, keepDialogParams: JSONObject)
}
