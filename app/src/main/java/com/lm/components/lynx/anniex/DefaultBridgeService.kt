/*
 * Subclasses XBridge2CompactBridgeService and overrides b() and c() to return true
 * unconditionally.
 */
package com.lm.components.lynx.anniex

import com.bytedance.ies.bullet.base.bridge.XBridge2CompactBridgeService

class DefaultBridgeService : XBridge2CompactBridgeService() {

    override fun b(): Boolean {
        return true
    }

    override fun c(): Boolean {
        return true
    }
}
