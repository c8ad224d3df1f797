/*
 * Shows a dialog from dialog_unsupport_format. Its confirm button gets the bg_btn_confirm
 * background and dismisses the dialog through clickWithTrigger.
 */
package com.mimenix.ui.dialog

import android.content.Context
import android.os.Bundle
import com.mimenix.theme.VegaButton
import com.mimenix.ui.R
import com.mimenix.ui.util.clickWithTrigger

class UnsupportFormatDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_unsupport_format)
        findViewById<VegaButton>(R.id.btn_confirm).setBackgroundResource(R.drawable.bg_btn_confirm)

        findViewById<VegaButton>(R.id.btn_confirm).clickWithTrigger{
            dismiss()
        }
    }
}
