/*
 * Handles the high-quality import switch. Turning it on reports a click event and shows a notice
 * dialog the first time only, because a stored flag keeps later turns-on from showing it again.
 * Turning the switch off does nothing.
 */
package com.mimenix.gallery

import android.widget.CompoundButton
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.base.getString
import com.mimenix.kv.KvStorage
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.dialog.ConfirmCloseDialog

class HQCheckedListener : CompoundButton.OnCheckedChangeListener {

    private val storage by lazy {
        KvStorage(ModuleCommon.application, "HQ_Setting")
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            ReportManagerWrapper.onEvent("click_import_album_hd")
            // The flag defaults to true, so the dialog shows until the flag is first stored as
            // false.
            if (storage.getBoolean("hq_tip_dialog", true)) {
                ConfirmCloseDialog(
                    buttonView.context,
                    {},
                    {}
                ).apply {
                    setTitle(getString(R.string.export_4k_alert_title))
                    setContent(getString(R.string.export_4k_alert_content))
                    setConfirmText(getString(R.string.export_4k_alert_open))
                    setShowCloseButton(false)
                    // Stored before show(), so the notice counts as seen even if the dialog is
                    // closed at once.
                    storage.putBoolean("hq_tip_dialog", false)
                    show()
                }
            }
        }
    }
}
