/*
 * Exposes a video cache lookup and a video preload to hybrid pages through the bridge SDK
 * annotations, and separately builds a name-to-handler map for Lynx. The companion starts from
 * what registerMediaBridge adds, then routes lv.getVideoCacheInfo to getVideoCacheInfo.
 */
package com.mimenix.lynx.handler.bridge

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.HybridMethodBuilder
import com.mimenix.lynx.handler.HybridBridge
import com.mimenix.lynx.handler.HybridMethod
import com.mimenix.lynx.registerMediaBridge

interface IMediaBridge: HybridBridge {

    @BridgeMethod(name = "getVideoCacheInfo", type = "private", async = "ASYNC")
    fun getVideoCacheInfo(
            @BridgeContext bridgeContext: IBridgeContext,
            @BridgeParam(name = "key", defaultValue = "") key: String,
            @BridgeParam(name = "url", defaultValue = "") url: String,
    )

    /**
     * Unlike getVideoCacheInfo, url has no default and both parameters are nullable, so the
     * implementation must handle null.
     */
    @BridgeMethod(name = "preloadVideo", type = "private", async = "ASYNC")
    fun preloadVideo(
            @BridgeContext bridgeContext: IBridgeContext,
            @BridgeParam(name = "key" , defaultValue = "") key: String?,
            @BridgeParam(name = "url") url: String?,
    )

    companion object : HybridMethod<IMediaBridge> {
        // The bridge supplier is invoked inside the handler, not while the map is built, so each
        // call resolves the implementation at call time; absent key or url parameters fall back to
        // empty strings, as in the annotations.
        override fun provideHybridMethods(bridge: () -> IMediaBridge): Map<String, BaseMethod> {
            return HybridMethodBuilder().registerMediaBridge(bridge)
                .addMethod("lv.getVideoCacheInfo") { params, _, bridgeContext ->
                    bridge().getVideoCacheInfo(
                        bridgeContext,
                        params.getString("key", ""),
                        params.getString("url", "")
                    )
                }
                .getMethods()
        }
    }

}
