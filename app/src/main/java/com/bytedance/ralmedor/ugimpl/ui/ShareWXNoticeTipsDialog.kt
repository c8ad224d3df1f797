/*
 * Shows a WeChat share tip after a share link has been copied, or opens WeChat straight away when
 * the tip is turned off. The companion's showIfNeeded decides which path to take, builds the
 * report extras and the share text, and passes them to the dialog. The dialog then reports "show"
 * and waits for a copy, got-it or close tap, each of which ends in dismiss. dismiss is where the
 * "close" report and the persisted don't-show-again flag are handled, so every exit goes through
 * that flag logic.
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
import androidx.core.view.isVisible
import com.bytedance.ralmedor.ugimpl.utils.ThirdPartUtils
import com.bytedance.ralmedor.ugimpl.utils.UGBusinessKevaUtil
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug_share.api.IShareResultDataContext
import com.mimenix.ug_share.data.result.WxShareShareResultDataContext
import org.json.JSONObject

/**
 * fromGenerate switches between two layouts: a close button plus a don't-show-again checkbox, or a
 * single got-it button.
 */
class ShareWXNoticeTipsDialog(
    activity: Activity,
    private val fromGenerate: Boolean,
    private val shareText: String?,
    private val reportExtra: JSONObject?,
) : Dialog(activity) {

    private lateinit var activity: Activity
    /**
     * Set by the copy and got-it handlers before they call dismiss, so that dismiss skips the
     * extra "close" report.
     */
    private var actionTaken = false
    private var noLongerShow = false

    init {
        this.activity = activity
        // Starts true to match the checkbox, which initViews shows already checked. A user who
        // never touches it is treated as having opted out of future tips.
        noLongerShow = true
    }

    private fun setupWindow() {
        // Runs from onCreate before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.5f
            }?.run {
                onWindowAttributesChanged(this)
            }
        }
    }

    private fun initViews() {
        // With both cancel routes off, the dialog ends only through the handlers below, so dismiss
        // always sees an accurate actionTaken value.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Tapping the content area is the copy path: it opens WeChat, in either mode.
        findViewById<ViewGroup>(R.id.content).setOnClickListener {
            onCopyClick()
        }
        findViewById<TextView>(R.id.btn_share).setOnClickListener {
            onGotItClick()
        }
        findViewById<TextView>(R.id.title).text = if (fromGenerate) "分享链接已复制" else "链接已复制，分享给好友吧"
        findViewById<TextView>(R.id.desc).text =
            if (fromGenerate) "你的作品、描述词、参考图等生成信息将会分享给微信好友"
            else "好友点击链接即可在微信直接查看你的作品"

        if (fromGenerate) {
            // The copied text is shown only when it is non-blank. A null or blank shareText leaves
            // the layout's default visibility for generated_text_layout.
            if (!shareText.isNullOrBlank()) {
                findViewById<View>(R.id.generated_text_layout).isVisible = true
                findViewById<TextView>(R.id.generated_text).text = shareText
            }

            findViewById<View>(R.id.wx_share_close).run {
                setOnClickListener {
                    onCloseClick()
                }
                isVisible = true
            }

            findViewById<AppCompatCheckBox>(R.id.checkbox).run {
                isVisible = true
                isChecked = true
                setOnCheckedChangeListener { _, checked ->
                    onCheckChanged(checked)
                }
            }

            // Generate mode has no got-it button, so its exits are the content tap or the close
            // button.
            findViewById<View>(R.id.btn_share).isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setContentView(R.layout.ug_layout_wx_share_tips)
        initViews()
        reportEvent("show")
    }

    override fun dismiss() {
        // A dismiss without an action, which in practice is the close button, counts as "close".
        if (!actionTaken) {
            reportEvent("close")
        }
        // Only generate mode writes the flag. showIfNeeded checks the flag only when fromGenerate
        // is true, so non-generate shares always show the tip.
        if (fromGenerate && noLongerShow) {
            setCanShowTips(false)
        }
        super.dismiss()
    }

    private fun reportEvent(action: String) {
        val json = JSONObject()
        json.put("action", action)
        json.put("popup_name", "share2wechat")
        val keys = arrayOf(
            "share_type", "share_token", "edit_type", "content_type",
            "template_id", "category", "generate_id",
            "generate_item_id"
        )
        for (key in keys) {
            // optString returns an empty string for a missing key, so absent, empty and blank
            // values are all left out. For example, {"share_token":"abc","category":""} adds only
            // share_token.
            val value = reportExtra?.optString(key)
            if (!value.isNullOrBlank()) {
                json.put(key, value)
            }
        }
        ReportManagerWrapper.reportEventWithJson("share_popup", json)
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onCopyClick() {
        ThirdPartUtils.openWeChatOrShowToast(activity)
        reportEvent("copy2wechat")
        // Set before dismiss so that "close" is not also reported.
        actionTaken = true
        dismiss()
    }

    private fun onGotItClick() {
        reportEvent("got_it")
        actionTaken = true
        dismiss()
    }

    private fun onCheckChanged(checked: Boolean) {
        noLongerShow = checked
    }

    companion object {

        // 需要时展示提示弹窗，否则直接打开微信
        fun showIfNeeded(
            activity: Activity, fromGenerate: Boolean,
            reportExtra: JSONObject?,
            shareContext: IShareResultDataContext?
        ) {
            // Non-generate shares always get the tip. Generate shares get it until the stored flag
            // turns false.
            if (!fromGenerate || canShowTips()) {
                val wxShareShareResultDataContext =
                    (shareContext as? WxShareShareResultDataContext)
                val extraParams = JSONObject()
                if (reportExtra != null) {
                    extraParams.merge(reportExtra)
                }
                // When the context is some other type, the cast gives null, so no token is added
                // and no share text is passed.
                wxShareShareResultDataContext?.run {
                    val shareToken = shareToken.nonEmptyOrNull()
                    if (shareToken != null) {
                        // Put after the merge, so a non-empty token from the share result replaces
                        // any share_token in reportExtra.
                        extraParams.put("share_token", shareToken)
                    }
                }

                ShareWXNoticeTipsDialog(
                    activity,
                    fromGenerate,
                    wxShareShareResultDataContext?.getShareResourceResourceData?.shareText,
                    extraParams
                ).show()
            } else {
                // With tips off, the user goes straight to WeChat and nothing is reported.
                ThirdPartUtils.openWeChatOrShowToast(activity)
            }
        }

        private fun canShowTips(): Boolean {
            // Defaults to true, so the tip shows until setCanShowTips(false) is stored.
            return UGBusinessKevaUtil.getBoolean("KEY_CAN_SHOW_WX_TIPS_DIALOG", true)
        }

        fun setCanShowTips(show: Boolean) {
            UGBusinessKevaUtil.setBoolean("KEY_CAN_SHOW_WX_TIPS_DIALOG", show)
        }
    }

}
