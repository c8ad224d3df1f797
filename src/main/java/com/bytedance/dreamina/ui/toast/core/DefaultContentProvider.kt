package com.bytedance.dreamina.ui.toast.core

/**
 * Plain mutable holder. Raw text and its resource id are kept separately. Unset color, size and
 * line height stay zero.
 */
class DefaultContentProvider : ContentProvider {

    private var text: CharSequence? = null
    private var textResId: Int? = null
    private var textColor: Int = 0
    private var textSize: Float = 0f
    private var lineHeight: Int = 0

    override fun setText(text: CharSequence?) {
        this.text = text
    }

    override fun setTextResId(resId: Int?) {
        this.textResId = resId
    }

    override fun setTextSize(size: Float) {
        this.textSize = size
    }

    override fun getRawText(): CharSequence? {
        return text
    }

    override fun getTextResId(): Int? {
        return textResId
    }

    override fun getTextColor(): Int = textColor

    override fun getTextSize(): Float = textSize

    override fun getLineHeight(): Int = lineHeight

}
