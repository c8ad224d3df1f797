/*
 * Base class for an editor view. Subclasses supply the data binding from a ReadableMap, text and
 * selection access, tool visibility and the choice of tool functions. The base class itself only
 * holds a callback and a view cache.
 */
package com.lm.components.lynx.view.commonedit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenlafen.react.bridge.ReadableMap

abstract class AbsCommonEditor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    /**
     * A marker type with no members. Implementations are passed to setCallback.
     */
    interface Callback

    val viewCache = mutableMapOf<Int, View>()
    var mCallback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.mCallback = callback
    }

    abstract fun prepare()
    abstract fun bindData(params: ReadableMap?, id: String?, name: String?, path: String?)
    abstract fun getTrackingData(): Map<String, String>

    abstract fun getText(): String
    abstract fun setText(text: String)

    abstract fun setSelectionStart(pos: Int)
    abstract fun setSelectionEnd(pos: Int)

    abstract fun setEsTimateEnable(isEnable: Boolean)
    abstract fun hideTools()
    abstract fun showTools()

    /**
     * Tool functions are identified by Int values.
     */
    abstract fun setSelectedToolFunc(funcList: List<Int>)
    abstract fun setUnSelectedToolFunc(funcList: List<Int>)
}
