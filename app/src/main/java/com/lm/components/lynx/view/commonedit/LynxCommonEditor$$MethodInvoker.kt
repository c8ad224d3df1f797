/*
 * Routes script-side UI method calls, by name, to the matching method on a LynxCommonEditor. The
 * params map and the callback are passed on only to the methods whose signatures take them.
 */
package com.lm.components.lynx.view.commonedit

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

open class `LynxCommonEditor$$MethodInvoker` constructor() : LynxUIMethodInvoker<LynxCommonEditor> {
    override fun invoke(
        lynxCommonEditor: LynxCommonEditor,
        methodName: String,
        params: ReadableMap?,
        callback: Callback?
    ) {
        // Names are matched exactly. A name not listed here passes 3 to the callback and makes no
        // call on the editor.
        when (methodName) {
            "goBack" -> lynxCommonEditor.goBack()
            "innerText" -> lynxCommonEditor.innerText(params, callback)
            "boundingClientRect" -> lynxCommonEditor.boundingClientRect(params, callback)
            "getText" -> lynxCommonEditor.getText(callback)
            "takeScreenshot" -> lynxCommonEditor.takeScreenshot(params, callback)
            "setEditToolUnSelectedFunc" -> lynxCommonEditor.setEditToolUnSelectedFunc(params)
            "fetchAccessibilityTargets" -> lynxCommonEditor.fetchAccessibilityTargets(params, callback)
            "setCommonEditorAiWriterForm" -> lynxCommonEditor.setCommonEditorAiWriterForm(params)
            "setEditToolSelectedFunc" -> lynxCommonEditor.setEditToolSelectedFunc(params)
            "closeAiWriterForm" -> lynxCommonEditor.closeAiWriterForm()
            "requestUIInfo" -> lynxCommonEditor.requestUIInfo(params, callback)
            "requestAccessibilityFocus" -> lynxCommonEditor.requestAccessibilityFocus(params, callback)
            "scrollIntoView" -> lynxCommonEditor.scrollIntoView(params, callback)
            else -> callback!!.invoke(3)
        }
    }

}
