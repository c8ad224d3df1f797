/*
 * Shows a dialog built from an inflated layout, with a confirm button that dismisses it and
 * reports a popup event with false. The width is a fixed pixel value held in the companion, and
 * the height wraps the content.
 */
package com.mimenix.gallery.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mimenix.gallery.R
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.ExceptionPrinter
import com.mimenix.ui.dialog.BaseDialog
import com.mimenix.ui.util.clickWithDebounce

class XgMaterialUseInstructionsDialog(context: Context) : BaseDialog(context) {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_xg_material_use_instructions, null as ViewGroup?)
        // -2 is WRAP_CONTENT, so only the width is fixed.
        setContentView(inflate, ViewGroup.LayoutParams(dialogWidth, -2))
        val findViewById = inflate.findViewById<View?>(R.id.tvConfirmButton)
        // Confirm button closes the dialog and reports the action
        findViewById?.clickWithDebounce {
            // The dialog is dismissed before reporting, so if reporting throws, the dialog has
            // already closed and the exception is only logged.
            try {
                dismiss()
                ReportUtils.reportMidvideoPrivilegePopup(false)
            } catch (e: Exception) {
                ExceptionPrinter.printStackTrace(e)
            }
        }
        window?.setBackgroundDrawableResource(R.drawable.dialog_background_white)
    }

    companion object {
        /**
         * Converted once, when the companion object is first initialised.
         */
        private val dialogWidth = SizeUtil.dpToPx(266.0f)
    }
}
