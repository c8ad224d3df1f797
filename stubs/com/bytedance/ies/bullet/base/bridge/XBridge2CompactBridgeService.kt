// Stand-in for the Bullet container SDK's XBridge2CompactBridgeService (com.bytedance.ies.bullet.base.bridge),
// which no registry serves: the bridge service whose two switches say whether the new bridge and its
// compatibility layer are used.
package com.bytedance.ies.bullet.base.bridge

import com.bytedance.ies.bullet.core.kit.service.IBridgeService

open class XBridge2CompactBridgeService : IBridgeService {
    /** Whether the new bridge handles calls. */
    open fun b(): Boolean = false

    /** Whether calls for the old bridge are handed to the new one. */
    open fun c(): Boolean = false
}
