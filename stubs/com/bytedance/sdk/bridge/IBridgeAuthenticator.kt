// Stand-in for the bridge SDK's IBridgeAuthenticator (com.bytedance.sdk.bridge), which no registry
// serves: decides whether a page at the given origin may call a bridge method.
package com.bytedance.sdk.bridge

interface IBridgeAuthenticator<T> {
    fun a(t: T, bridgeMethodInfo: BridgeMethodInfo): Boolean
}
