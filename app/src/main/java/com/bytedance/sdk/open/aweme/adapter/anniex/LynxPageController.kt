/*
 * Callbacks a shown Lynx page exposes: send an event, close, hide.
 */
package com.bytedance.sdk.open.aweme.adapter.anniex

interface LynxPageController {

    fun sendEvent(eventName: String, serializeParams: String)

    fun close()

    fun hide()
}
