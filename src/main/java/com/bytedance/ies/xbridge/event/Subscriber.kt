/*
 * Describes one listener by container ID, with a timestamp, optional JS delegates and a WebView
 * that only equals consults.
 */
package com.bytedance.ies.xbridge.event

import android.webkit.WebView
import com.bytedance.ies.xbridge.IDLXBridgeMethod
import com.bytedance.ies.xbridge.XBridgeMethod

class Subscriber(
        val containerID: String,
        val timestamp: Long,
        val jsEventDelegate: XBridgeMethod.JsEventDelegate?,
        // WebView 实例（可能为 null）
        private val webView: WebView?
) {

    var idlEventDelegate: IDLXBridgeMethod.JSEventDelegate? = null

    /**
     * Hashing containerID alone agrees with equals, because both ways of being equal need matching
     * IDs.
     */
    override fun hashCode() = containerID.hashCode()

    /**
     * Equal on matching non-empty IDs, or on empty IDs with the same non-null WebView; empty IDs
     * without WebViews never match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is Subscriber) return false
        val that = other as Subscriber?

        // If they are the same non-empty container
        if (this.containerID == that!!.containerID && this.containerID.isNotEmpty()) {
            return true
        }
        // Or are they the same webview
        return containerID == that.containerID && this.webView == that.webView && this.webView != null
    }
}
