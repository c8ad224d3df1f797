/*
 * Draws a bold white count badge that computes its own size. setNoticeCount stores the count,
 * picks a one-digit or wider mode and the text, then requests layout. onMeasure sizes the view
 * from the mode and the chosen Size rather than from the parent's measure specs. setNoticeSize
 * only stores the Size, which takes effect at the next measure.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.text.DuxTextView

/**
 * 多账号-消息数量提示
 */
class MultiAccountNoticeView : DuxTextView {

    var currentNoticeCount: Int = 0

    private var mode: Mode = Mode.ONE
    private var size: Size = Size.NORMAL

    enum class Mode { ONE, TWO }

    enum class Size { NORMAL, SMALL, BIG, XSMALL }

    /**
     * BIG and NORMAL share 12dp text; only the badge height differs.
     */
    val displayTextSize: Float
        get() = when (size) {
            Size.XSMALL -> 10f
            Size.SMALL -> 11f
            else -> 12f
        }

    val displayNoticeSize: Float
        get() = when (size) {
            Size.XSMALL -> 14f
            Size.SMALL -> 16f
            Size.BIG -> 20f
            Size.NORMAL -> 18f
        }

    private fun adjustSizeByMode() {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, displayTextSize)
        when (mode) {
            Mode.ONE -> {
                val size = UIUtils.dip2Px(context, displayNoticeSize).toInt()
                setMeasuredDimension(size, size)
            }
            Mode.TWO -> {
                val size = UIUtils.dip2Px(context, displayNoticeSize).toInt()
                // Mode TWO widens to fit the text plus 8dp of padding, or 11dp for BIG. At density
                // 2 with NORMAL, text measuring 14px gives 30px, below the 36px height, so the
                // badge stays 36px square.
                val textWidth = paint.measureText(text.toString()).toInt() +
                        if (this.size == Size.BIG) UIUtils.dip2Px(context, 11f).toInt()
                        else UIUtils.dip2Px(context, 8f).toInt()
                val width = if (textWidth < size) size else textWidth
                setMeasuredDimension(width, size)
            }
        }
    }

    fun setNoticeSize(size: Size) {
        this.size = size
    }

    /**
     * All three constructors apply the same styling; size is still NORMAL here, so the text starts
     * at 12dp.
     */
    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER
        typeface = Typeface.DEFAULT_BOLD
        includeFontPadding = false
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, displayTextSize)
        setTextColor(ContextCompat.getColor(getContext(), R.color.saas_account_always_white))
    }

    constructor(context: Context, attrs: android.util.AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
        typeface = Typeface.DEFAULT_BOLD
        includeFontPadding = false
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, displayTextSize)
        setTextColor(ContextCompat.getColor(getContext(), R.color.saas_account_always_white))
    }

    constructor(context: Context, attrs: android.util.AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER
        typeface = Typeface.DEFAULT_BOLD
        includeFontPadding = false
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, displayTextSize)
        setTextColor(ContextCompat.getColor(getContext(), R.color.saas_account_always_white))
    }

    fun setNoticeCount(noticeCount: Int) {
        this.currentNoticeCount = noticeCount
        when {
            // Zero or negative counts only hide the view; the text and mode keep their previous
            // values.
            noticeCount <= 0 -> visibility = View.GONE
            noticeCount in 1..9 -> {
                visibility = View.VISIBLE
                mode = Mode.ONE
                text = noticeCount.toString()
            }
            else -> {
                visibility = View.VISIBLE
                mode = Mode.TWO
                // Counts above 99 display as 99, so 150 shows 99.
                text = if (noticeCount <= 99) noticeCount.toString() else "99"
            }
        }
        requestLayout()
        invalidate()
    }

    /**
     * super.onMeasure is not called, so adjustSizeByMode must set the measured dimension on every
     * path, which both modes do.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        adjustSizeByMode()
    }
}
