/*
 * Shows a one-time guide dialog before a Douyin share continues, unless the user has already asked
 * not to see it again. showIfNeed reads the stored flag and either calls onConfirm directly or
 * shows the dialog. Inside the dialog, the "know" text confirms and the close button cancels. Only
 * the confirm path, with the checkbox ticked, stores the flag so the guide stops appearing. Each
 * step is reported as a notification_popup event.
 */
package com.bytedance.ralmedor.ugimpl.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.bytedance.ralmedor.ugimpl.utils.UGBusinessKevaUtil
import com.mimenix.report.ReportManagerWrapper

class UGShareDouyinGuideDialog(
    activity: Activity,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : Dialog(activity) {

    private fun initViews() {
        val noticeText = findViewById<TextView>(R.id.notification_text)
        val noNotificationCheck = findViewById<AppCompatCheckBox>(R.id.no_notification_check)
        val closeBtn = findViewById<View>(R.id.notification_close_btn)
        closeBtn?.setOnClickListener { onCloseClick() }

        // The box is ticked before the listener is attached, so this line fires nothing. The
        // explicit report below records the default "on" state instead.
        noNotificationCheck.isChecked = true
        reportEvent("no_notification_on")
        noNotificationCheck.setOnCheckedChangeListener { _, isChecked -> onCheckChanged(isChecked) }
        noticeText.setOnClickListener { onKnowClick(noNotificationCheck) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView on the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.ug_dialog_share_douyin_guide)

        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.dimAmount = 0.5f
            // Assigning the attributes back is what applies the full width, wrap height and 0.5
            // dim to the window.
            it.attributes = lp
        }

        setCanceledOnTouchOutside(false)
        // With cancel by back press and outside touch disabled, the close button and the notice
        // text are the dialog's own exits.
        setCancelable(false)

        initViews()

        reportEvent("show")
    }

    private fun reportEvent(action: String) {
        ReportManagerWrapper.reportEvent(
            "notification_popup",
            mapOf("action" to action, "popup_name" to "share_protection_guidelines")
        )
    }

    private fun onCloseClick() {
        reportEvent("close")
        // Cancelling never writes the flag, so the guide appears again next time.
        onCancel.invoke()
        dismiss()
    }

    private fun onKnowClick(noNotificationCheck: AppCompatCheckBox) {
        // The box state is read at tap time, so unticking it lets the guide show again next time.
        if (noNotificationCheck.isChecked){
            UGBusinessKevaUtil.setBoolean("key_can_show_douyin_guide", false)
        }
        reportEvent("click_to_know")
        // onConfirm runs before dismiss, so the caller continues the share while the dialog is
        // still showing.
        onConfirm.invoke()
        dismiss()
    }

    private fun onCheckChanged(checked: Boolean) {
        if (checked){
            reportEvent("no_notification_on")
        }else {
            reportEvent("no_notification_off")
        }
    }

    companion object {

        fun showIfNeed(
            activity: Activity,
            onDialogShow: () -> Unit,
            onConfirm: () -> Unit,
            onCancel: () -> Unit = {}
        ) {
            val canShowDialog = UGBusinessKevaUtil.getBoolean(
                "key_can_show_douyin_guide", true
            )
            if (canShowDialog){
                // A finishing or destroyed activity cannot host the dialog, so the share goes
                // ahead as if confirmed.
                if (activity.isFinishing || activity.isDestroyed){
                    onConfirm()
                    return
                }
                // onDialogShow runs only when the dialog is really about to be shown, never on the
                // skip paths.
                onDialogShow()
                UGShareDouyinGuideDialog(activity, onConfirm, onCancel).show()
            }else {
                onConfirm()
            }
        }

    }

}
