/*
 * Lynx UI component that hosts an AbsChatTextEditor built by
 * ChatEditInitializer.textEditorProvider. Props (text, selection start and end, log extra) and the
 * UI methods getText and goBack are forwarded to that view. On each layout update it re-reads the
 * current props, reapplies the text, sets the selection 200 ms later and then refreshes the
 * editor's layout.
 */
package com.lm.components.lynx.view.chatedit

import android.content.Context
import android.widget.FrameLayout

import com.lm.components.lynx.ability.HLog
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

class LynxChatTextEditor(context: LynxContext) : UISimpleView<AbsChatTextEditor>(context) {

    companion object {}

    override fun initialize() {
        super.initialize()
    }

    /**
     * Missing props read as "" and 0. The selection indices are captured now, so if a selection
     * prop changes within the next 200 ms, the pending runnable overwrites it with these older
     * values.
     */
    override fun onLayoutUpdated() {
        super.onLayoutUpdated()
        val text = getProps().getString("text", "")
        val selection_start = getProps().getInt("selection_start", 0)
        val selection_end = getProps().getInt("selection_end", 0)
        HLog.i("LynxChatTextEditor", "onLayoutUpdated $text $selection_start $selection_end")
        (mView as AbsChatTextEditor).setText(text)
        // The selection is posted to run after setText and refreshLayout have already been called.
        mView.postDelayed(
            object : Runnable {
                override fun run() {
                    (mView as AbsChatTextEditor).setSelectionStart(selection_start)
                    (mView as AbsChatTextEditor).setSelectionEnd(selection_end)
                }
            }, 200
        )
        (mView as AbsChatTextEditor).refreshLayout()
    }

    override fun createView(context: Context): AbsChatTextEditor {
        return createEditor(context)
    }

    private fun createEditor(context: Context): AbsChatTextEditor {
        // The provider is lateinit, so it must be assigned before createView runs, or this throws
        // UninitializedPropertyAccessException.
        val editor = ChatEditInitializer.textEditorProvider.invoke(context)
        editor.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        editor.setCallback(object : AbsChatTextEditor.Callback {})
        return editor
    }

    @LynxUIMethod
    fun getText(callback: Callback?) {
        HLog.i("LynxChatTextEditor", "getText")
        val text = (mView as AbsChatTextEditor).getText()
        // The callback receives 0 followed by the editor's current text. If the callback is null,
        // the text is still read but nothing is returned.
        callback?.invoke(0, text)
    }

    @LynxProp(name = "text")
    fun setText(text: String) {
        HLog.i("LynxChatTextEditor", "setText $text")
        (mView as AbsChatTextEditor).setText(text)
    }

    @LynxProp(name = "selection_start")
    fun setSelectionStart(start: Int) {
        HLog.i("LynxChatTextEditor", "setSelectionStart $start")
        (mView as AbsChatTextEditor).setSelectionStart(start)
    }

    @LynxProp(name = "selection_end")
    fun setSelectionEnd(end: Int) {
        HLog.i("LynxChatTextEditor", "setSelectionEnd $end")
        (mView as AbsChatTextEditor).setSelectionEnd(end)
    }

    @LynxProp(name = "log-extra")
    fun setLogExtra(logExtra: ReadableMap) {
        (mView as AbsChatTextEditor).setLogExtra(logExtra.toHashMap() as Map<String, Any?>)
    }

    @LynxUIMethod
    fun goBack() {
        HLog.i("LynxChatTextEditor", "goBack")
        (mView as AbsChatTextEditor).handleBack()
    }
}
