/*
 * Log tags, each built once from prefix, so changing prefix later leaves them unchanged.
 */
package com.bytedance.salamander.anniex

class SLLogModule {
    companion object {
        var prefix = "SLAnnieX_"
        var coreTag = "${prefix}Core"
        var xBridgeTag = "${prefix}XBridge" // XBridge日志
        var forestTag = "${prefix}Forest"
    }
}
