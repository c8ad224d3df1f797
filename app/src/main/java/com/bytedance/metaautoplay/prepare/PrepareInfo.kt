/*
 * Mutable record of preload status, preparation origin and an extra object; toString prints all
 * three.
 */
package com.bytedance.metaautoplay.prepare

class PrepareInfo {
    var preloaded = false
    var extraObject: Any? = null
    var prepareFrom = -1

    override fun toString(): String {
        return "isPreloaded:$preloaded,prepareFrom:$prepareFrom,extraObject:$extraObject"
    }
}
