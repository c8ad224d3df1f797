/*
 * Per-bid configuration made of a weights map, a long set of boolean switches that all start
 * false, and two Long values that start at zero. The constructor keeps BidInfo.defaultBid as the
 * bid unless it is given a non-empty string.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsMapOf

open class BidConfig(bid: String) {
    /**
     * Companion var, so there is one value shared by every BidConfig, and any code can reassign
     * it.
     */
    companion object { var version = 47 }

    /**
     * BidInfo.defaultBid is read when the instance is built, so reassigning defaultBid later does
     * not change configs that already exist.
     */
    var bid: String = BidInfo.defaultBid
    /**
     * Each instance gets its own empty map, so weights are never shared between configs unless a
     * caller assigns the same map to both.
     */
    var weights: MutableMap<String, Int> = rtsMapOf()
    var audio: Boolean = false
    var video: Boolean = false
    var geo: Boolean = false
    var camera: Boolean = false
    var notify: Boolean = false
    var background: Boolean = false
    var haptic: Boolean = false
    var share: Boolean = false
    var pay: Boolean = false
    var login: Boolean = false
    var location: Boolean = false
    var sticky: Boolean = false
    var offline: Boolean = false
    var preload: Boolean = false
    var compressed: Boolean = false
    var encrypted: Boolean = false
    var cached: Boolean = false
    var retry: Boolean = false
    var debug: Boolean = false
    var verbose: Boolean = false
    var strict: Boolean = false
    var traced: Boolean = false
    var secure: Boolean = false
    var monitored: Boolean = false
    var prefetch: Boolean = false
    var fallback: Boolean = false
    var legacy: Boolean = false
    var logging: Boolean = false
    var tracing: Boolean = false
    var autoplay: Boolean = false
    var autoRefresh: Boolean = false
    var reuse: Boolean = false
    var sandboxed: Boolean = false
    var jsBridge: Boolean = false
    var offlineCache: Boolean = false
    var immersive: Boolean = false
    var transparent: Boolean = false
    var fullscreen: Boolean = false
    var landscape: Boolean = false
    var hideStatusBar: Boolean = false
    var hideNavBar: Boolean = false
    var keepAlive: Boolean = false
    var multiprocess: Boolean = false
    var swipeBack: Boolean = false
    var pullRefresh: Boolean = false
    var scrollable: Boolean = false
    var zoomable: Boolean = false
    var timeout: Long = 0L
    var cacheTime: Long = 0L
    /**
     * This init must stay below the property initializers, because Kotlin runs initializers and
     * init blocks in source order. Above them, the bid initializer would overwrite the constructor
     * value.
     */
    init {
        // For example, BidConfig("") keeps the default bid, while BidConfig("x") stores "x".
        if (bid != "") this.bid = bid
    }
}
