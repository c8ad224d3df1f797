/*
 * Answers the AbsCommonEditor contract without a real editor: bound form data, text, selection and
 * tool lists are discarded, and the tool, prepare and estimate calls do nothing.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.commonedit.AbsCommonEditor
import com.zenlafen.react.bridge.ReadableMap

internal class EmptyCommonEditor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AbsCommonEditor(context, attrs, defStyleAttr) {

    override fun bindData(form: ReadableMap?, topic: String?, text: String?, hint: String?) {

    }

    /**
     * Always an empty string, since neither bindData nor setText keeps any text.
     */
    override fun getText() = ""

    override fun setSelectedToolFunc(funcList: List<Int>) {

    }

    override fun setUnSelectedToolFunc(funcList: List<Int>) {

    }

    override fun setText(text: String) {

    }

    override fun setSelectionEnd(selectionEnd: Int) {

    }

    override fun setSelectionStart(selectionStart: Int) {

    }

    override fun showTools() {

    }

    override fun hideTools() {

    }

    override fun prepare() {

    }

    override fun setEsTimateEnable(isEnable: Boolean) {

    }

    override fun getTrackingData(): Map<String, String> {
        // Returns an empty map rather than null, so callers that read tracking data always get a
        // map.
        return emptyMap()
    }
}
