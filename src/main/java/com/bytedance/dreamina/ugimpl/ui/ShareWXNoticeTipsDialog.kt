/*
 * Shows a dialog with a share button and a cancel button, and reports its show, click and close
 * events with reportExtra. onCreate sets up the window, inflates the layout, wires the buttons,
 * then calls onShowChanged(false) on the listener and reports the show. Share reports a click,
 * calls shareToWechat, then dismisses; cancel reports a close and dismisses. shareToWechat passes
 * the share result to the optional listener.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.bytedance.dreamina.report.business.reporter.share.ShareWechatPopReporter
import com.bytedance.dreamina.settings.ug.ShareType
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.widget.button.DreaminaDarkDialogButton
import com.ralmedor.and.R
import com.ss.android.common.util.ToolUtils
import org.json.JSONObject

class ShareWXNoticeTipsDialog(
    private val activity: Activity,
    private val shareStateListener: ShareStateListener?,
    private val reportExtra: JSONObject?,
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android accepts requestWindowFeature only before
        // content is set.
        setupWindow()
        setContentView(R.layout.dialog_share_wx_notice_tips)
        initViews()
        shareStateListener?.onShowChanged(false)
        ShareWechatPopReporter("show").report(reportExtra)
    }

    private fun initViews() {
        setCanceledOnTouchOutside(false)
        // Back presses and outside taps do not close the dialog, so the two buttons are its own
        // way out.
        setCancelable(false)
        val tvShare = findViewById<DreaminaDarkDialogButton>(R.id.tv_share_wx_notice_share)
        tvShare.setTextColorRes(R.color.share_wx_notice_button_text)
        tvShare.setOnClickListener {
            ShareWechatPopReporter("click").report(reportExtra)
            shareToWechat()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_share_wx_notice_cancel).setOnClickListener {
            ShareWechatPopReporter("close").report(reportExtra)
            dismiss()
        }
    }

    private fun setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let { dialogWindow ->
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            dialogWindow.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                dimAmount = 0.5f
                // The attributes were changed in place, so this pushes them to the window: full
                // width, content height and half dim behind.
                this@ShareWXNoticeTipsDialog.onWindowAttributesChanged(this)
            }
        }
    }

    private fun shareToWechat() {
        try {
            if (ToolUtils.isInstalledApp(activity, "com.tencent.mm")) {
                // Success is reported as soon as the app is found, before it is opened; if opening
                // then throws, the catch sends a second, failed result.
                shareStateListener?.onResult(
                    ShareChannel.wechat,
                    ShareType.link.name,
                    true,
                    null,
                    reportExtra
                )
                ToolUtils.openInstalledApp(activity, "com.tencent.mm")
            } else {
                // No result reaches the listener in this branch, only a toast.
                SimpleStatusToast.show(context, "微信未安装", null)
            }
        } catch (e: Throwable) {
            // Any failure while opening WeChat is reported as an unsuccessful share
            shareStateListener?.onResult(
                ShareChannel.wechat,
                ShareType.link.name,
                false,
                null,
                reportExtra
            )
        }
    }
}
