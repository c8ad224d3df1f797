/*
 * Reports whether the current activity's status bar text is dark or light by reading the
 * appearance flags of the window's insets controller. handle only forwards to the public
 * handleStatusFontMode, so either entry gives the same result. Each failure uses code 0 with a
 * message naming the cause.
 */
package com.bytedance.sdk.xbridge.cn.ui

import android.os.Build
import android.view.WindowInsetsController

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel

public class XGetStatusFontModeMethod : AbsXGetStatusStyleModeMethodIDL() {

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: XGetStatusStyleModeParamModel,
        callback: CompletionBlock<XGetStatusStyleModeResultModel>
    ) {
        handleStatusFontMode(
            bridgeContext,
            params,
            callback
        )
    }

    public fun handleStatusFontMode(
        bridgeContext: IBDXBridgeContext,
        params: XGetStatusStyleModeParamModel,
        callback: CompletionBlock<XGetStatusStyleModeResultModel>
    ) {
        val window = bridgeContext.activity?.window
        // insetsController exists only from API 30 (R), so on older devices wic stays null and the
        // SDK check below reports the failure instead.
        val wic = window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController
            }else{
                null
            }
        }
        // A missing activity also lands here, since window is then null.
        if (window == null) {
            callback.onFailure(0, "window is null")
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (wic != null) {
                    // Light status bar appearance means the status bar font is dark
                    val isDarkMode =
                        (wic.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0
                    callback.onSuccess(createXModel(XGetStatusStyleModeResultModel::class).apply {
                        // For example, if the light-status-bars bit is set the result is dark, and
                        // with the bit clear it is light.
                        statusFontMode = if (isDarkMode) "dark" else "light"
                    })
                }
                else {
                    callback.onFailure(0, "wic is null")
                }
            }
            else {
                callback.onFailure(0, "Build.VERSION.SDK_INT < Build.VERSION_CODES.R")
            }
        }
    }
}
