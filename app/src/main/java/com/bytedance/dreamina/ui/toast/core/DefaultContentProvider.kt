package com.bytedance.dreamina.ui.toast.core

/**
 * Plain mutable holder. Raw text and its resource id are kept separately. Unset size and line
 * height stay zero; an unset color is null, so the view keeps its own.
 */
class DefaultContentProvider : ContentProvider {

    private var content: CharSequence? = null
    override var textResId: Int = 0
    override var textColor: Int? = null
    override var textSize: Float = 0f
    override var lineHeight: Int = 0

    override var rawText: CharSequence?
        get() = content
        set(text) {
            this.content = text
        }

}
