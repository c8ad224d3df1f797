/*
 * Hands dialogs, toasts and tips to the host app, so the publish code has no UI implementation of
 * its own.
 */
package com.alvabex.publish.common.depend

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

interface ICommonDepend {
    /**
     * Returns the built dialog so the caller can keep it or dismiss it; every listener may be
     * null.
     */
    fun showAlertDialog(activity: Activity, title: String,
                        okBtnText: String, okBtnListener: DialogInterface.OnClickListener?, cancelBtnText: String,
                        cancelBtnListener: DialogInterface.OnClickListener?, cancelable: Boolean,
                        cancelListener: DialogInterface.OnCancelListener?, dismissListener: DialogInterface.OnDismissListener?): AlertDialog

    fun showToast(context: Context, resId: Int)

    fun showToast(context: Context, text: String)

    fun showTip(activity: Activity?, resId: Int, view: String)
}
