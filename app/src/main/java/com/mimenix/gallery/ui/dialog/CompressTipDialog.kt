/*
 * Shows a fixed-width tip dialog that closes only through its close or not-now buttons, because
 * back presses and outside taps are disabled.
 */
package com.mimenix.gallery.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mimenix.gallery.R
import com.mimenix.ui.dialog.BaseDialog

class CompressTipDialog(context: Context) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(context).inflate(R.layout.view_compress_tip, null)
        // The width comes from the shared dialogWidth, and -2 is WRAP_CONTENT for the height.
        setContentView(view, ViewGroup.LayoutParams(dialogWidth, -2))

        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.btn_not_now).setOnClickListener {
            dismiss()
        }
        setCancelable(false)
    }
}
