/*
 * A ScrollView that can cap its own height and reports scroll movement through its own listener
 * interface. The cap comes from a layout attribute or the maxHeight property and is applied only
 * in onMeasure. Scroll changes reach the listener after the platform's own handling.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

class AppCompatScrollView : ScrollView {
    private var scrollChangeListener: OnScrollChangeListener? = null

    /**
     * Values of zero or below leave measuring unchanged. That covers the -1 default and the
     * negative codes getLayoutDimension returns for match_parent or wrap_content.
     */
    var maxHeight: Int = -1
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.AppCompatScrollView)
            maxHeight =
                arr.getLayoutDimension(0, -1)
            arr.recycle()
        }
    }

    fun setCompatScrollChangeListener(listener: OnScrollChangeListener?) {
        scrollChangeListener = listener
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        scrollChangeListener?.onScrollPositionChanged(this, left, top, oldLeft, oldTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive cap replaces the parent's height spec with AT_MOST maxHeight. With maxHeight
        // 400 the view never measures taller than 400 px, even when the parent offered more.
        if (maxHeight > 0) {
            val newHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    interface OnScrollChangeListener {
        fun onScrollPositionChanged(
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )
    }
}
