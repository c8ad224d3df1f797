/*
 * Wraps the listener in WeakOnCancelListener before registering it as the dialog's cancel
 * listener.
 */
package com.mimenix.ui.dialog

import android.app.Dialog
import android.content.DialogInterface

fun Dialog.setWeakOnCancelListener(listener: DialogInterface.OnCancelListener) {
    setOnCancelListener(WeakOnCancelListener(listener))
}
