package com.mimenix.effectplatform.resource

import com.bef.effectsdk.ResourceFinder

/**
 * The resource finder ResourceManager installs when the effect platform has none. A finder is a
 * native object of the effect engine, which this build does not have, so it creates none (0) and
 * has nothing to release.
 */
class CheckCustomResourceFinderSet : ResourceFinder {
    override fun createNativeResourceFinder(effectHandle: Long): Long = 0L

    override fun release(effectHandle: Long) {
    }
}
