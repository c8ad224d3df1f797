package com.lm.components.lynx.view.chatedit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base view hosted by LynxChatTextEditor. Concrete editors come from
 * ChatEditInitializer.textEditorProvider.
 */
abstract class AbsChatTextEditor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    var mCallback: Callback? = null

    // Called when the Lynx page asks the editor to go back.
    abstract fun handleBack()

    abstract fun getText(): String

    abstract fun setText(text: String)

    abstract fun setSelectionStart(start: Int)

    abstract fun setSelectionEnd(end: Int)

    abstract fun setLogExtra(logExtra: Map<String, Any?>)

    // Called after the Lynx layout of the editor has been updated.
    abstract fun refreshLayout()

    /**
     * Replaces any earlier callback. Passing null clears it.
     */
    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    interface Callback {

    }
}
