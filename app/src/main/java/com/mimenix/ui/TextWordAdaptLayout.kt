/*
 * Lays out its children as a FrameLayout and hands text-fitting settings to a TextWordAdaptImpl,
 * whose four fields are read and written through the paired getters and setters here. Measuring
 * runs the normal FrameLayout pass first, then lets adaptGroup inspect this layout and decide
 * whether a second pass is needed.
 */
package com.mimenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class TextWordAdaptLayout : FrameLayout {

    private val adaptImpl = TextWordAdaptImpl()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // adaptImpl already exists when this body runs, because property initializers execute
        // before a secondary constructor's body.
        bindView(this, context, attrs)
    }

    fun bindView(view: View, context: Context, attrs: AttributeSet?) {
        adaptImpl.init(view, context, attrs)
    }

    fun shouldAdapt(group: ViewGroup) = adaptImpl.adaptGroup(group)

    fun setWordMaxLineWidth(value: Float) {
        adaptImpl.maxWidthLimit = value
    }

    fun setWordsLineUpTillBreak(value: Boolean) {
        adaptImpl.splitOnNewline = value

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super<FrameLayout>.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A true result from adaptGroup repeats the measure with the same specs; false keeps the
        // first result.
        if (shouldAdapt(this)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setWordNotBreak(value: Boolean) {
        adaptImpl.fitToLines = value
    }

    fun getWordMaxLineWidth(): Float = adaptImpl.maxWidthLimit

    fun getWordsLineUpTillBreak(): Boolean = adaptImpl.splitOnNewline

    fun getWordNotBreak(): Boolean = adaptImpl.fitToLines

    fun setWordSmallTextSize(value: Float) {
        adaptImpl.minTextSize = value
    }

    fun getWordSmallTextSize(): Float = adaptImpl.minTextSize

}
