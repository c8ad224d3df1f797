/*
 * Stands in for AbsChatTextEditor with overrides that do nothing: layout refresh, back handling,
 * selection and log extras have no effect, and no text is kept.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.chatedit.AbsChatTextEditor

internal class EmptyChatTextEditor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AbsChatTextEditor(context, attrs, defStyleAttr) {

    override fun refreshLayout() {}

    override fun handleBack() {}

    // getter 是否真的有用呢？？
    override fun getText() = ""

    /**
     * The text is discarded, so getText still returns an empty string after any setText.
     */
    override fun setText(text: String) {}

    override fun setSelectionStart(index: Int) {}

    override fun setSelectionEnd(index: Int) {}

    override fun setLogExtra(extra: Map<String, Any?>) {}
}
