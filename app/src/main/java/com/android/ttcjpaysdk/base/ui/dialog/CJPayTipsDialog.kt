/*
 * Shows a non-cancelable tips dialog whose title and rows come from an IconTips, with one button
 * that dismisses it and then calls actionListener.onConfirm. Views are inflated in the
 * constructor. The width is scaled from a 375-wide design, so 272 units become about 272/375 of
 * the screen width. setTips fills the rows and replaces any earlier ones.
 */
package com.android.ttcjpaysdk.base.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.ktextension.dismissSafely
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.ui.data.IconTips
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils

class CJPayTipsDialog(context: Context, themeResId: Int = R.style.cj_pay_dialog) :
    CJPayFadeAnimationDialog(context, themeResId) {
    private lateinit var titleTextView: TextView
    private lateinit var contentLayout: LinearLayout
    private lateinit var singleBtn: TextView
    @JvmField
    var actionListener: OnActionListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.cj_pay_dialog_tips_layout, null)
        setContentView(view)

        setCancelable(false)

        titleTextView = view.findViewById(R.id.cj_pay_tips_dialog_title)
        contentLayout = view.findViewById(R.id.cj_pay_tips_dialog_content)
        singleBtn = view.findViewById(R.id.cj_pay_tips_dialog_single_btn_view)
        // The dialog is dismissed before onConfirm runs, so the callback sees it already closing.
        singleBtn.setOnSafeClickListener {
            dismissSafely()
            actionListener?.onConfirm()
        }

        CJPayFakeBoldUtils.setFakeBold(titleTextView)
        CJPayFakeBoldUtils.setFakeBold(singleBtn)

        applyWidth(context, 272, view)
    }

    fun setTips(tips: IconTips?): CJPayTipsDialog {
        // A null tips, an empty title or an empty content list leaves the dialog's current title
        // and rows unchanged.
        if (tips == null || TextUtils.isEmpty(tips.title) || tips.content_list.isEmpty()) {
            return this
        }
        titleTextView.text = tips.title
        contentLayout.removeAllViews()
        tips.content_list.forEach { tip ->
            val root = LayoutInflater.from(context).inflate(R.layout.cj_pay_dialog_tips_content_item, null)
            val title = root.findViewById<TextView>(R.id.cj_pay_tv_dialog_tips_subtitle)
            val content = root.findViewById<TextView>(R.id.cj_pay_tv_dialog_tips_subcontent)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, CJPayBasicUtils.dipToPX(context,
                        8f), 0, 0)
                }
            root.layoutParams = layoutParams

            // Subtitle and content views keep their layout default visibility when the field is
            // empty; each row sits 8dp below the previous one.
            if (!TextUtils.isEmpty(tip.sub_title)) {
                title.visibility = View.VISIBLE
                title.text = tip.sub_title
                CJPayFakeBoldUtils.setFakeBold(title)
            }
            if (!TextUtils.isEmpty(tip.sub_content)) {
                content.visibility = View.VISIBLE
                content.text = tip.sub_content
            }
            contentLayout.addView(root)
        }

        return this
    }

    // 按 375 宽度等比换算为当前屏幕上的像素宽度
    private fun calcWidthPx(context: Context, width: Int): Int {
        // Zero or negative widths are returned unchanged.
        if (width <= 0) {
            return width
        }
        val screenWidthPx = CJPayBasicUtils.getScreenWidth(context).toFloat()
        val widthDp: Int = CJPayBasicUtils.dipToPX(context, width)
        // Dividing by 375dp in pixels cancels screen density, so on a 1080px-wide screen a width
        // of 272 gives about 272 / 375 * 1080 = 783px.
        return (widthDp.toFloat() / CJPayBasicUtils.dipToPX(context, 375.0f) * screenWidthPx).toInt()
    }

    private fun applyWidth(context: Context, width: Int, view: View) {
        var targetWidth: Int = width
        // Widths above 375 or below 0 fall back to 272. A width of 0 is kept, returns 0 from
        // calcWidthPx and leaves the view's layout params untouched.
        if (targetWidth > 375 || targetWidth < 0) {
            targetWidth = 272
        }
        targetWidth = calcWidthPx(context, targetWidth)
        if (targetWidth > 0) {
            // FrameLayout params with the computed width and a wrapped height replace the root's
            // params.
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.width = targetWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = layoutParams
        }
    }

    interface OnActionListener {
        fun onConfirm()
    }
}
