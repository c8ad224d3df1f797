package com.bytedance.dreamina.ui.toast.core

/**
 * Title text starts null and the resource value starts at 0.
 */
class DefaultTitleProvider : TitleProvider {

    private var text: CharSequence? = null

    private var textColor: Int = 0

    override fun getTitleText(): CharSequence? {
        return text
    }

    override fun getTitleRes(): Int {
        return textColor
    }

}
