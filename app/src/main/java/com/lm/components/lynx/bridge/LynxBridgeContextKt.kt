/*
 * Wraps a Lynx Callback in a LynxBridgeContext so handlers receive an IBridgeContext.
 */
package com.lm.components.lynx.bridge

import com.bytedance.sdk.bridge.model.IBridgeContext
import com.zenlafen.react.bridge.Callback

fun createBridgeContext(callback: Callback): IBridgeContext = LynxBridgeContext(callback)
