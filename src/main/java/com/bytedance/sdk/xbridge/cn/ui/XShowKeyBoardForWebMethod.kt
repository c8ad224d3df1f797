/*
 * Shows the soft keyboard for the container's engine view in response to a bridge call. handle
 * passes straight through to showKeyBoard, which gets the view, asks it to take focus from touch,
 * then asks the InputMethodManager to show input for that view, and sends exactly one success or
 * failure to the callback.
 */
package com.bytedance.sdk.xbridge.cn.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createModel
import unnamed.AbsXShowKeyBoardForWebMethodIDL

/**
 * Android 端的展示键盘 IDL 方法
 */
class XShowKeyBoardForWebMethod : AbsXShowKeyBoardForWebMethodIDL() {
    override fun handle(
        context: IBDXBridgeContext,
        params: XShowKeyBoardForWebParamModel,
        callback: CompletionBlock<XShowKeyBoardForWebResultModel>,
    ) {
        showKeyBoard(context, params, callback)
    }

    fun showKeyBoard(
        bridgeContext: IBDXBridgeContext,
        params: XShowKeyBoardForWebParamModel,
        callback: CompletionBlock<XShowKeyBoardForWebResultModel>,
    ) {
         // If the context has no engine view, the call fails with code 0 and returns before any
         // focus or keyboard work.
         val view = bridgeContext.getEngineView()
        // error invalid container view
        if (view == null) {
            //error invalid container view
            callback.onFailure(
                0, "engineView is null"
            )
            return
        }
        // 通过view获取context，进而获取InputMethodManager
         val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
         // A safe cast: if the service is not an InputMethodManager, this is null and the show
         // result below falls back to false.
         val inputMethodManager = (imm as? InputMethodManager)
        // requestFocusFromTouch
         val requestFocused = view.requestFocusFromTouch()
        //显示键盘
         val isShowSuccess = inputMethodManager?.showSoftInput(view, 0) ?: false
        // 显示键盘的回调路径
        if (!requestFocused || !isShowSuccess) {
            callback.onFailure(
                0, "show keyBoard fail"
            )
        } else {
            callback.onSuccess(createModel(XShowKeyBoardForWebResultModel::class.java))
        }
    }
}
