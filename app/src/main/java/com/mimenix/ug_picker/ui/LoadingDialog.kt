/*
 * Wraps a Dialog that shows the dialog_progress layout on a transparent window background and
 * cannot be cancelled by the user. show and dismiss each check isShowing first, so repeated calls
 * in either direction do nothing extra.
 */
package com.mimenix.ug_picker.ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.mimenix.ug_picker.R

@Suppress("UNCHECKED_CAST")
class LoadingDialog(context: Context) {

    private val dialog: Dialog

    init {
        dialog = Dialog(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
        dialog.setContentView(inflate)
        // Back presses and outside touches cannot close it, so it closes only through dismiss().
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
