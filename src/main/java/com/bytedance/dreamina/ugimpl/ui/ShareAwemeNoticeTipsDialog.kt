/*
 * Modal notice shown before sharing to aweme: it loads a tip image from settings, reports SHOW and
 * CLICK events, and on dismiss records the show against the popup's frequency config and tells its
 * callback. onCreate sets up the window before setContentView and fills the content after it,
 * because a window feature must be requested before content is added and the views exist only once
 * the layout is inflated.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.dreamina.report.business.reporter.share.ShareDyPopActionReporter
import com.bytedance.dreamina.settings.ug.ShareToAwemeNoticePopup
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.ugimpl.utils.recordShow
import com.bytedance.dreamina.ui.widget.button.DreaminaDarkDialogButton
import com.ralmedor.and.R
import com.mimenix.core.image.glideImageLoader
import com.mimenix.core.settings.obtain.SettingsObtainer

class ShareAwemeNoticeTipsDialog(
    private val activity: Activity,
    private val callback: ShareAwemeNoticeTipsDialogCallback
) : Dialog(activity) {

    /**
     * Every call records a show and invokes the callback before super.dismiss, so the listener
     * runs while the dialog is still on screen.
     */
    override fun dismiss() {

        val shareAwemeConfig =
            SettingsObtainer.obtain(UGShareConfig::class.java).shareAwemeConfig
        // Falls back to the default frequency config when settings provide none.
        val shareAwemeNoticePopup =
            shareAwemeConfig?.noticePopup?.frequencyConfig
                ?: ShareToAwemeNoticePopup.defaultFrequencyConfig()
        recordShow(
            config = shareAwemeNoticePopup,
            category = "SHARE_AWEME_NOTICE_POPUP"
        )

        callback.onNoticeDismissed()
        super.dismiss()
    }

    private fun initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.5f
                this@ShareAwemeNoticeTipsDialog.onWindowAttributesChanged(this)
            }
        }
    }

    fun setupContent() {
        // Neither outside taps nor back close the dialog; the button click is the shown path to
        // dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val shareAwemeConfig =
            SettingsObtainer.obtain(UGShareConfig::class.java).shareAwemeConfig
        // A null or blank configured URL falls back to the built-in default address.
        val tipsImageUrl = shareAwemeConfig?.noticePopup?.imageUrl
            .takeIf { !it.isNullOrBlank() }?.toString()
            ?: "https://static.example/images/share_notice_tips.png"
        // 设置提示图片
        glideImageLoader()
            .load(tipsImageUrl, findViewById<ImageView>(R.id.iv_share_aweme_notice_tips))

        // 设置知道了
        findViewById<DreaminaDarkDialogButton>(R.id.tv_share_aweme_notice_i_see)
            .setOnClickListener(::onIKnowClicked)
    }

    private fun onIKnowClicked(view: View) {
        reportAction(ShareDyPopActionReporter.Action.CLICK)
        dismiss()
    }

    /**
     * The reported content is the text currently in the tips view, so the layout must already be
     * inflated.
     */
    private fun reportAction(action: ShareDyPopActionReporter.Action) {
        val actionString = action.value
        // 上报行为
        ShareDyPopActionReporter(
            click = actionString,
            content = findViewById<TextView>(R.id.tv_share_aweme_notice_tips_content).text.toString()
        ).report()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        setContentView(R.layout.i2)
        setupContent()
        // SHOW is reported last, once the tips view exists for reportAction to read.
        reportAction(ShareDyPopActionReporter.Action.SHOW)
    }
}
