/*
 * Container monitoring settings; private containerBid is readable only inside this class.
 */
package com.bytedance.salamander.anniex

class SLMonitorContainerConfig(
    private var containerBid: String = "bullet_custom_bid",
    val enableJSBParamsReport: Boolean = true, // jsb把数据传入监控
)
