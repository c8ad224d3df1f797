/*
 * Declares the common page-level JS bridge calls that a WebView container implements: title,
 * close, visibility changes and swipe-back toggling. BridgeMethod annotations give each call its
 * JS-facing name, with public privilege on all of them except setTitle, and parameters are bound
 * by BridgeParam name or receive the BridgeContext.
 */
package com.bytedance.sdk.bridge.js

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.IBridgeContext

import org.json.JSONObject

/**
 * 抽象JSB组件
 */
@Deprecated("")
abstract class AbsCommonJsBridgeModule {
    /**
     * totalParams receives the whole parameter object through the __all_params__ key, alongside
     * the extracted title.
     */
    @BridgeMethod(value = "setTitle")
    abstract fun setTitle(
        @BridgeParam(value = "title")
        title: String,
        @BridgeParam(value = "__all_params__")
        totalParams: JSONObject
    )

    @BridgeMethod(value = "close", privilege = "public")
    abstract fun close()

    /**
     * 页面可显示时调用
     */
    @BridgeMethod(value = "onPageVisible", privilege = "public")
    abstract fun onPageVisible(@BridgeContext bridgeContext: IBridgeContext)

    /**
     * 页面不可显示时调用
     */
    @BridgeMethod(value = "onPageInvisible", privilege = "public")
    abstract fun onPageInvisible(@BridgeContext bridgeContext: IBridgeContext)

    /**
     * 禁用WebView左滑返回手势
     */
    @BridgeMethod(value = "setSwipeDisabled", privilege = "public")
    abstract fun setSwipeDisabled()

    /**
     * 启用WebView左滑返回手势
     */
    @BridgeMethod(value = "setSwipeEnabled", privilege = "public")
    abstract fun setSwipeEnabled()
}
