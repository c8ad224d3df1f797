/*
 * Gives every callback of CJPayKeepDialogActionListener an empty open body, so a subclass
 * overrides only the events it needs and ignores the rest.
 */
package com.android.ttcjpaysdk.base.ui.Utils.keepdialog

import org.json.JSONObject

/**
 * CJPayKeepDialogConfig uses this as its default listener, so a config built without one drops
 * every event.
 */
open class CJPayKeepDialogActionListenerAdapter : CJPayKeepDialogActionListener {

    open override fun onConfirm(
        isAgreedKeepMsgText: Int,
        keepDialogParams: JSONObject
    ) {}

    open override fun onCancel(
        isAgreedKeepInstallment: Boolean,
        isAgreedKeepMsgText: Int,
        keepDialogParams: JSONObject
    ) {}

    open override fun onDismiss(
        isAgreedKeepInstallment: Boolean,
        isAgreedKeepMsgText: Int,
        keepDialogParams: JSONObject
    ) {}

    open override fun onButtonClick(
        isAgreedKeepInstallment: Boolean,
        isAgreedKeepMsgText: Int,
        keepDialogParams: JSONObject
    ) {}
}
