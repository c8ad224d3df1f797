package com.mimenix.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.config.AutomaticTestConfig
import com.mimenix.core.popmanager.popup.PopCenter
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.ui.util.GlobalDialogManager
import java.util.UUID

open class BaseDialog(
        context: Context,
        themeResId: Int = 0
) : AppCompatDialog(context, themeResId) {
    private var dialogId = UUID.randomUUID().toString()
    private var popupKey = ""
    private var autoTestEnabled = false

    /**
     * AppCompatDialog marks its lookup nullable; subclasses call it as the platform-typed lookup
     * it is in Java, so a missing id still gives null here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id) as T

    open fun isAutoTestSkipped(): Boolean {
        return autoTestEnabled && AutomaticTestConfig.isClosePopupWindow()
    }

    override fun dismiss() {
        GlobalDialogManager.unregisterToken(dialogId)
        popupKey.takeIf { it.isNotEmpty() }?.let {
            PopCenter.dismiss(it)
        }

        try {
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            // super.dismiss() may throw IllegalArgumentException; log it and go on
            BLog.d(TAG, "ex: $e")
        }
    }

    override fun show() {
        GlobalDialogManager.registerToken(dialogId)
        popupKey.takeIf { it.isNotEmpty() }?.let {
            PopCenter.show(it)
        }

        try {
            // under automated tests the dialog is not actually shown
            if (isAutoTestSkipped()) {
                GlobalDialogManager.unregisterToken(dialogId)
                return
            }
            super.show()
        } catch (e: Throwable) {
            BLog.d(TAG, "show: onFailure - $e")
            EnsureManager.ensureNotReachHere(e)
            ExceptionPrinter.printStackTrace(e)

            GlobalDialogManager.unregisterToken(dialogId)
            popupKey.takeIf { it.isNotEmpty() }?.let {
                PopCenter.dismiss(it)
            }
        }
    }

    companion object {
        val TAG = "BaseDialog"
    }
}
