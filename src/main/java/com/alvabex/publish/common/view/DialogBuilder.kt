/*
 * Collects dialog settings through chained setters, and build() turns them into a new Dialog: it
 * inflates one layout, fills the title, the main content and any extra content rows, then puts the
 * view into either a DialogWrapper or an AlertDialog. build() reads the builder's fields at the
 * moment it is called, so setters must come first. Which buttons appear depends on the texts set:
 * a lone confirm button, or a positive/negative pair. Every button click dismisses the dialog
 * before calling its listener. Content text may carry one clickable phrase that opens a URL
 * through PublishSDKContext's navigate dependency.
 */
package com.alvabex.publish.common.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bytedance.common.utility.UIUtils
import com.ralmedor.and.R
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.util.ColorClickSpan
import com.alvabex.utility.XGUIUtils

class DialogBuilder(private val context: Context) {

    private data class ContentTextInfo(
            val content: CharSequence,
            val clickableContent: String,
            val clickableUrl: String,
            val urlNeedEncode: Boolean
    )

    /**
     * When true, build() makes a DialogWrapper, and only then is touchOutsideListener passed on;
     * otherwise a plain AlertDialog is used.
     */
    private var useWrapper = false
    private var title: CharSequence? = null
    private var typeface: Typeface? = null
    private var contentTextInfo: ContentTextInfo? = null
    /**
     * Both values are in dp and are converted with dip2Px. When null, extra content rows use 4dp
     * top margin and 2dp line spacing, and the main content keeps its layout's spacing.
     */
    private var itemTopMarginDp: Float? = null
    private var lineSpacingDp: Float? = null
    /**
     * Null leaves the main content's layout gravity alone, while extra rows fall back to
     * Gravity.CENTER.
     */
    private var gravity: Int? = null
    private var negativeText: CharSequence? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var positiveText: CharSequence? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var confirmText: CharSequence? = null
    private var confirmListener: DialogInterface.OnClickListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var touchOutsideListener: DialogWrapper.OnTouchOutsideListener? = null
    private val contentItems = mutableListOf<ContentTextInfo>()
    private var cancelable = true

    fun build(): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.il, null)
        val titleView = view.findViewById<TextView>(R.id.xigua_publish_title)
        val contentView = view.findViewById<TextView>(R.id.xigua_publish_content)
        val contentWrapper = view.findViewById<LinearLayout>(R.id.xigua_publish_content_wrapper)
        val compoundBtnLayout = view.findViewById<View>(R.id.xigua_publish_compound_btn_layout)
        val positiveBtn = compoundBtnLayout.findViewById<TextView>(R.id.xigua_publish_positive_btn)
        val negativeBtn = compoundBtnLayout.findViewById<TextView>(R.id.xigua_publish_negative_btn)
        val confirmBtn = view.findViewById<TextView>(R.id.xigua_publish_confirm_btn)
        val maskView = view.findViewById<View>(R.id.dialog_text_mask)
        // The title view is only made visible for non-empty text, and the typeface is only applied
        // in that case.
        if (!title.isNullOrEmpty()) {
            titleView.visibility = View.VISIBLE
            titleView.text = title
            typeface?.let {
                titleView.typeface = it
            }
        }
        contentTextInfo?.let {
            if (!it.content.isNullOrEmpty()) {
                bindContent(contentView, it.content, it.clickableContent, it.clickableUrl, it.urlNeedEncode)
            }
        }
        lineSpacingDp?.let {
            contentView.setLineSpacing(UIUtils.dip2Px(context, it), 1.0F)
        }
        gravity?.let {
            contentView.gravity = it
        }
        // Posted so it runs after layout, because lineCount is 0 before the TextView has been
        // measured; e.g. content wrapping to 12 lines shows the mask, 9 lines does not.
        contentView.post {
            showMaskIfOverflow(contentView, maskView)
        }
        for (item in contentItems) {
            if (item.content.isNullOrEmpty()) {
                continue
            }
            // With nothing set, a row gets 2dp extra line spacing at multiplier 1.0 and a 4dp top
            // margin.
            val lineSpacing = lineSpacingDp ?: 2.0F
            val topMargin = itemTopMarginDp ?: 4.0F
            val contentItemView = TextView(context).apply {
                setLineSpacing(UIUtils.dip2Px(context, lineSpacing), 1.0F)
                // The qualified name is needed because inside apply a bare gravity would refer to
                // the TextView's own property.
                gravity = this@DialogBuilder.gravity ?: Gravity.CENTER
                setTextColor(context.resources.getColor(R.color.arl))
                textSize = 15.0F
            }
            bindContent(contentItemView, item.content, item.clickableContent, item.clickableUrl, item.urlNeedEncode)
            // Adding with a width and height makes the parent create LinearLayout.LayoutParams,
            // which are MarginLayoutParams, so the margin set next on that same object takes
            // effect on the next layout; the cast skips rows whose params are not margin params.
            contentWrapper.addView(contentItemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val layoutParams = contentItemView.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
            layoutParams.topMargin = UIUtils.dip2Px(context, topMargin).toInt()
        }
        val dialog = if (useWrapper) {
            DialogWrapper(context, view).apply {
                setTouchOutsideListener(touchOutsideListener)
            }
        } else {
            // Zero view spacing makes the inflated layout fill the AlertDialog's content area with
            // no extra padding.
            AlertDialog.Builder(context).create().apply {
                setView(view, 0, 0, 0, 0)
            }
        }
        // The confirm button is used only when both pair texts are null or empty; e.g. setting
        // just the positive text shows the pair, and the negative button keeps its layout text but
        // still dismisses on click.
        if (positiveText.isNullOrEmpty() && negativeText.isNullOrEmpty()) {
            confirmBtn.visibility = View.VISIBLE
            bindButton(dialog, confirmBtn, confirmText, confirmListener, DialogInterface.BUTTON_NEUTRAL)
        } else {
            compoundBtnLayout.visibility = View.VISIBLE
            bindButton(dialog, positiveBtn, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE)
            bindButton(dialog, negativeBtn, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE)
        }
        dialog.setOnCancelListener(cancelListener)
        dialog.setCancelable(cancelable)
        // The window background is replaced for both dialog types.
        dialog.window?.setBackgroundDrawableResource(R.drawable.v9)
        return dialog
    }

    fun setTitle(title: CharSequence?): DialogBuilder {
        this.title = title
        return this
    }

    fun setUseWrapper(useWrapper: Boolean): DialogBuilder {
        this.useWrapper = useWrapper
        return this
    }

    fun setNegativeButton(title: CharSequence?, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.negativeText = title
        this.negativeListener = listener
        return this
    }

    fun setNegativeButton(titleRes: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        // The resource overloads resolve the string at call time through context.getString.
        return setNegativeButton(context.getString(titleRes), listener)
    }

    fun setPositiveButton(title: CharSequence?, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.positiveText = title
        this.positiveListener = listener
        return this
    }

    fun setPositiveButton(titleRes: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        return setPositiveButton(context.getString(titleRes), listener)
    }

    fun setConfirmButton(title: CharSequence?, listener: DialogInterface.OnClickListener?): DialogBuilder {
        this.confirmText = title
        this.confirmListener = listener
        return this
    }

    fun setConfirmButton(titleRes: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        return setConfirmButton(context.getString(titleRes), listener)
    }

    // Long content shows the fade mask and gets an extra line so the last row is not hidden by it.
    private fun showMaskIfOverflow(contentView: TextView, maskView: View) {
        if (contentView.lineCount >= 10) {
            UIUtils.setViewVisibility(maskView, View.VISIBLE)
            contentView.append("\n")
        }
    }

    /**
     * Each call replaces the previous content; the default empty strings mean no clickable span is
     * added.
     */
    fun setContent(content: CharSequence, clickableContent: String = "", clickableUrl: String = "", urlNeedEncode: Boolean = true): DialogBuilder {
        contentTextInfo = ContentTextInfo(
                content = content,
                clickableContent = clickableContent,
                clickableUrl = clickableUrl,
                urlNeedEncode = urlNeedEncode
        )
        return this
    }

    companion object {
        /**
         * Only the first occurrence of clickableContent gets the span. For example, with "Read the
         * terms" and "terms", start is 9 and the span covers 9 to 14. If the phrase is not found,
         * the plain text stays with the link movement method already set.
         */
        fun bindContent(textView: TextView, content: CharSequence, clickableContent: String, clickableUrl: String, urlNeedEncode: Boolean) {
            if (content.isEmpty()) {
                textView.visibility = View.GONE
                return
            }
            textView.visibility = View.VISIBLE
            textView.text = content
            textView.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops tapped text from flashing a selection color.
            textView.highlightColor = textView.context.resources.getColor(android.R.color.transparent)
            if (!clickableContent.isEmpty() && !clickableUrl.isEmpty()) {
                val start = content.indexOf(clickableContent)
                if (start == -1) {
                    return
                }
                val listener = View.OnClickListener {
                    openClickableUrl(textView, urlNeedEncode, clickableUrl, it)
                }
                val span: Spannable = SpannableString(content)
                span.setSpan(ColorClickSpan(ContextCompat.getColor(textView.context, R.color.ars), listener), start, start + clickableContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = span
                textView.highlightColor = 0
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        private fun openClickableUrl(textView: TextView, urlNeedEncode: Boolean, clickableUrl: String, v: View) {
            // Returns quietly when no activity can be found from the TextView's context, so
            // nothing opens.
            val activity = XGUIUtils.getActivity(textView.context) ?: return
            if (urlNeedEncode) {
                // The allowed-character list keeps URL reserved characters and '%' as they are, so
                // existing escapes are not encoded twice; only other characters are escaped, e.g.
                // "a b" becomes "a%20b".
                PublishSDKContext.getNavigateDepend().openUrl(activity, Uri.encode(clickableUrl, ":/?#[]@!$&'()*+,;=%"), null)
            } else {
                PublishSDKContext.getNavigateDepend().openUrl(activity, clickableUrl, null)
            }
        }

        fun bindButton(dialog: Dialog, button: TextView, title: CharSequence?, listener: DialogInterface.OnClickListener?, which: Int) {
            // Empty text keeps the button's layout text, but the click listener is attached in
            // every case.
            if (!TextUtils.isEmpty(title)) {
                button.text = title
            }
            button.setOnClickListener {
                dismissAndNotify(dialog, listener, which, it)
            }
        }

        private fun dismissAndNotify(dialog: Dialog, listener: DialogInterface.OnClickListener?, which: Int, it: View) {
            // Dismissing first means the listener runs on an already dismissed dialog; on a
            // DialogWrapper this also runs its dismissCallback before the listener.
            dialog.dismiss()
            listener?.onClick(dialog, which)
        }
    }
}
