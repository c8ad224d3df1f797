/*
 * Wraps an editor view from CommonEditInitializer as a UI element and exposes its props and
 * script-callable methods. Each prop setter and UI method logs, casts mView to AbsCommonEditor and
 * forwards the call to it. Only on the first props update does onPropsUpdated read all four props
 * together. It then sets the text and the estimate flag, calls prepare, and applies the selection
 * 200 ms later. After that first update, props reach the view only through the individual prop
 * setters.
 */
package com.lm.components.lynx.view.commonedit

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.lm.components.lynx.ability.HLog
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView
import java.util.concurrent.atomic.AtomicBoolean

class LynxCommonEditor(context: LynxContext) : UISimpleView<View>(context) {

    // The full set of props is pushed to the editor only on the first update
    private val propsApplied = AtomicBoolean(false)

    override fun createView(context: Context): AbsCommonEditor {
        return createEditor(context)
    }

    /**
     * The editor fills its parent in both directions. The attached callback object overrides
     * nothing, so it relies entirely on the interface's default members.
     */
    fun createEditor(context: Context): AbsCommonEditor {
        return CommonEditInitializer.commonEditorProvider(context)
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                setCallback(object : AbsCommonEditor.Callback {
                })
            }
    }

    /**
     * Passes 0 and the editor's current text to the callback. With a null callback the text is
     * still read but is never delivered.
     */
    @LynxUIMethod
    fun getText(callback: Callback?) {
        HLog.info(TAG, "getText")
        val text = (mView as AbsCommonEditor).getText()
        callback?.invoke(0, text)
    }


    /**
     * Does not navigate anywhere: it only hides the editor's tools, which closeAiWriterForm shows
     * again.
     */
    @LynxUIMethod
    fun goBack() {
        HLog.info(TAG, "goBack")
        (mView as AbsCommonEditor).hideTools()
    }

    override fun onPropsUpdated() {
        super.onPropsUpdated()
        // compareAndSet lets exactly one call per instance enter this block, even if updates
        // arrive concurrently. Every later update skips it.
        if (propsApplied.compareAndSet(false, true)) {
            val text = getProps().getString("text", "")
            val selectionStart = getProps().getInt("selection_start", 0)
            val selectionEnd = getProps().getInt("selection_end", 0)
            val estimate = getProps().getBoolean("estimate_enable", false)

            HLog.info(TAG, "onPropsUpdated $text $selectionStart $selectionEnd $estimate")
            (mView as AbsCommonEditor).setText(text)
            (mView as AbsCommonEditor).setEsTimateEnable(estimate)
            // The posted task runs after prepare() on this pass, so the selection is set on text
            // that is already in place. For example, text "abc" with start 1 and end 3 is set at
            // once, and "bc" is selected after the delay.
            mView.postDelayed(object : Runnable {
                override fun run() {
                    (mView as AbsCommonEditor).setSelectionStart(selectionStart)
                    (mView as AbsCommonEditor).setSelectionEnd(selectionEnd)
                }
            }, 200)
            (mView as AbsCommonEditor).prepare()
        }
    }

    @LynxProp(name = "text")
    fun setText(text: String) {
        HLog.info(TAG, "setText $text")
        (mView as AbsCommonEditor).setText(text)
    }

    @LynxProp(name = "selection_start")
    fun setSelectionStart(pos: Int) {
        HLog.info(TAG, "setSelectionStart $pos")
        (mView as AbsCommonEditor).setSelectionStart(pos)
    }

    @LynxProp(name = "selection_end")
    fun setSelectionEnd(pos: Int) {
        HLog.info(TAG, "setSelectionEnd $pos")
        (mView as AbsCommonEditor).setSelectionEnd(pos)
    }

    @LynxProp(name = "estimate_enable")
    fun setEsTimateEnable(isEnable: Boolean) {
        HLog.info(TAG, "setEsTimateEnable $isEnable")
        (mView as AbsCommonEditor).setEsTimateEnable(isEnable)
    }

    @LynxUIMethod
    fun setCommonEditorAiWriterForm(params: ReadableMap?) {
        HLog.info(TAG, "setCommonEditorAiWriterForm $params")
        // A null params map or a missing data map returns without touching the view. Theme,
        // duration and product_name may each still be null when passed to bindData.
        val data = params?.getMap("data") ?: return
        val theme = params?.getString("ai_writer_theme")
        val duration = params?.getString("choose_duration")
        val compositionTitle = params?.getString("product_name")
        (mView as AbsCommonEditor).bindData(data, theme, duration, compositionTitle)
    }

    /**
     * Closing the form works by showing the tools again, reversing the hideTools done by goBack.
     */
    @LynxUIMethod
    fun closeAiWriterForm() {
        HLog.info(TAG, "closeAiWriterForm")
        (mView as AbsCommonEditor).showTools()
    }

    @LynxUIMethod
    fun setEditToolSelectedFunc(params: ReadableMap?) {
        // Copies the selected_func integers into a list, keeping their order. A null params map or
        // an absent array returns early and leaves the view unchanged.
        val selectedFuncArray: ReadableArray = params?.getArray("selected_func") ?: return
        val list = mutableListOf<Int>()
        for (i in 0 until selectedFuncArray.size()) {
            list.add(selectedFuncArray.getInt(i))
        }
        (mView as AbsCommonEditor).setSelectedToolFunc(list)
    }

    @LynxUIMethod
    fun setEditToolUnSelectedFunc(params: ReadableMap?) {
        // Same as setEditToolSelectedFunc, but it reads unselected_func and passes the list to
        // setUnSelectedToolFunc.
        val unSelectedFuncArray: ReadableArray = params?.getArray("unselected_func") ?: return
        val list = mutableListOf<Int>()
        for (i in 0 until unSelectedFuncArray.size()) {
            list.add(unSelectedFuncArray.getInt(i))
        }
        (mView as AbsCommonEditor).setUnSelectedToolFunc(list)
    }


    companion object {
        private const val TAG = "LynxCommonEditor"
    }
}
