package com.bytedance.sdk.bridge.js.auth

/**
 * WebView Client Plugin
 */
object JSBridgeAuthWebViewClientPlugin
