/*
 * Builds a non-cancelable retain dialog 280dp wide whose views are inflated and bound during
 * construction, so the chained setters can be called right after creating it. Content is either a
 * plain string, where text between the first and last '$' is bolded and tinted, or a list of
 * RetainMessageInfo rendered as stacked rows. The two modes toggle each other's visibility. Close,
 * main button and alternate-verify clicks are only forwarded to listener, and the dialog does not
 * dismiss itself on any of them.
 */
package com.android.ttcjpaysdk.base.ui.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.theme.widget.CJPayCustomButton
import com.android.ttcjpaysdk.base.ui.Utils.CJPayFontUtils
import com.android.ttcjpaysdk.base.ui.data.RetainMessageInfo
import com.android.ttcjpaysdk.base.ui.widget.FakeBoldColorSpan
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils

class CJPayKeepDialog(context: Context, themeResId: Int) : CJPayFadeAnimationDialog(context, themeResId) {

    /**
     * Read at click time, so it may be assigned after construction; with no listener, clicks do
     * nothing.
     */
    var listener: KeepDialogActionListener? = null

    private lateinit var closeImage: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var contentListLayout: LinearLayout
    private lateinit var anotherVerifyType: TextView
    private lateinit var singleBtn: CJPayCustomButton

    init {
        initViews()
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.cj_pay_keep_dialog, null)

        setContentView(view)
        // Back press and outside touches cannot close the dialog, so closing depends on how the
        // listener handles onCloseClick.
        setCancelable(false)

        closeImage = view.findViewById(R.id.keep_dialog_close_image)
        titleTextView = view.findViewById(R.id.keep_dialog_title)
        contentTextView = view.findViewById(R.id.keep_dialog_text)
        contentListLayout = view.findViewById(R.id.content_list_layout)
        singleBtn = view.findViewById(R.id.keep_dialog_btn)
        anotherVerifyType = view.findViewById(R.id.keep_dialog_another_verify_type)

        closeImage.setOnSafeClickListener {
            listener?.onCloseClick()
        }

        singleBtn.setOnSafeClickListener {
            listener?.onSingleBtnClick()
        }

        anotherVerifyType.setOnSafeClickListener {
            listener?.onAnotherVerifyClick()
        }

        // Changes the layout params that setContentView gave the inflated root; the height wraps
        // the content.
        view.layoutParams.width = CJPayBasicUtils.dipToPX(context, 280f)
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }


    fun setContent(content: Any): CJPayKeepDialog {

        // Other types are ignored, and the dialog keeps whatever content it already had.
        if (content is String) {
            renderContentText(content)
        } else if (content is ArrayList<*>) {
            // A list is assumed to hold only RetainMessageInfo; any other element would fail when
            // the rows are rendered.
            @Suppress("UNCHECKED_CAST")
            renderContentList(content as ArrayList<RetainMessageInfo>)
        }

        return this
    }


    fun setButtonText(buttonDesc: String): CJPayKeepDialog {
        singleBtn.setText(buttonDesc)
        return this
    }


    fun setTitle(title: String): CJPayKeepDialog {
        titleTextView.setText(title)
        return this
    }


    fun setVerifyDesc(verifyDesc: String): CJPayKeepDialog {
        if (verifyDesc.isNotEmpty()) {
            anotherVerifyType.text = verifyDesc
            // Showing the alternate verify link also sets the button's bottom margin to 13dp,
            // which requires the button's parent to be a RelativeLayout.
            anotherVerifyType.visibility = View.VISIBLE
            (singleBtn.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                CJPayBasicUtils.dipToPX(anotherVerifyType.context, 13f)
        } else {
            anotherVerifyType.visibility = View.GONE
        }

        return this
    }


    // 第一个与最后一个 '$' 之间的文字加粗着色，'$' 本身不显示
    private fun renderContentText(content: String): CJPayKeepDialog {
        // An empty string hides the text view, and the list layout is hidden in either case.
        contentTextView.visibility = if (content == "") View.GONE else View.VISIBLE
        contentListLayout.visibility = View.GONE

        val firstSpecialEnd = content.indexOfFirst { it == '$' }
        val lastSpecialEnd = content.indexOfLast { it == '$' }

        // With no '$' or a single '$', the string is shown unchanged, including that single '$'.
        if ((firstSpecialEnd == -1) || (firstSpecialEnd == lastSpecialEnd)) {
            contentTextView.text = content

        } else {
            // Every '$' is dropped, including any that lie between the first and the last.
            val contentBuilder = StringBuilder()
            for (index in content.indices) {
                if ('$' != content[index]) {
                    contentBuilder.append(content[index])
                }
            }
            val spannableString = SpannableString(contentBuilder.toString())

            val appContext = CJPayHostInfo.applicationContext
            // Without the application context, the stripped text is shown with no styling.
            if (appContext != null) {
                // The span end is shifted left by the number of '$' signs removed before
                // lastSpecialEnd. For "a$bc$d", first is 1 and last is 4, and one '$' precedes the
                // last, so the span covers 1 to 3 of "abcd", which is "bc". The start needs no
                // shift because no '$' lies before the first one.
                spannableString.setSpan(
                    FakeBoldColorSpan(
                        color = appContext.resources.getColor(R.color.cj_pay_color_gray_555555)
                    ),
                    firstSpecialEnd,
                    lastSpecialEnd - content.substring(0, lastSpecialEnd).count { it == '$' },
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            contentTextView.text = spannableString

        }

        return this
    }


    private fun renderContentList(retainMessage: ArrayList<RetainMessageInfo>?): CJPayKeepDialog {
        contentListLayout.visibility = View.VISIBLE
        contentTextView.visibility = View.GONE
        // Clears rows from earlier calls so that repeated setContent calls do not stack them.
        contentListLayout.removeAllViews()

        val itemHeight = CJPayBasicUtils.dipToPX(context, 64f)
        val contentSidePadding = CJPayBasicUtils.dipToPX(context, 20f)

        retainMessage?.forEachIndexed { index, retainMessageInfo ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.cj_pay_keep_dialog_content_item, null)
            // Each row is 64dp tall with 20dp side margins; the first sits 10dp below the list
            // top, and later rows sit 8dp below the previous one.
            val padding: Float = if (index == 0) 10f else 8f
            val itemTopPadding = CJPayBasicUtils.dipToPX(context, padding)

            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight).apply {
                setMargins(contentSidePadding, itemTopPadding, contentSidePadding, 0)
            }
            itemView.layoutParams = layoutParams

            val leftTopText = itemView.findViewById<TextView>(R.id.tv_promotion_tag)
            // An empty tag leaves the tag view at its layout default visibility.
            if (!TextUtils.isEmpty(retainMessageInfo.top_left_msg)) {
                leftTopText.visibility = View.VISIBLE
                leftTopText.text = retainMessageInfo.top_left_msg
            }

            val leftUnit = itemView.findViewById<TextView>(R.id.left_msg_num)
            val leftAmount = itemView.findViewById<TextView>(R.id.number_whole)
            val leftText = itemView.findViewById<TextView>(R.id.number_decimal)
            CJPayFontUtils.applyNumberTypeface(context, leftUnit)
            CJPayFontUtils.applyNumberTypeface(context, leftAmount)

            // 左侧信息类型，2为"文字"
            if (retainMessageInfo.left_msg_type == 2) {
                leftText.text = retainMessageInfo.left_msg
                leftText.visibility = View.VISIBLE
                leftUnit.visibility = View.GONE
                leftAmount.visibility = View.GONE
            } else {
                leftAmount.text = retainMessageInfo.left_msg
                leftUnit.visibility = View.VISIBLE
                leftAmount.visibility = View.VISIBLE
                leftText.visibility = View.GONE
            }

            val rightText = itemView.findViewById<TextView>(R.id.right_msg_desc)
            rightText.text = retainMessageInfo.right_msg

            contentListLayout.addView(itemView)

        }

        return this
    }


    interface KeepDialogActionListener {
        fun onCloseClick()
        fun onSingleBtnClick()
        fun onAnotherVerifyClick()
    }
}
