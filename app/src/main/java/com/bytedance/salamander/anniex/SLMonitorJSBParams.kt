/*
 * Mutable record of one bridge call; statusCode starts at -1, times at 0.
 */
package com.bytedance.salamander.anniex

class SLMonitorJSBParams {
    var startTime = 0L
    var endTime = 0L
    var jsbName = ""
    var statusCode = -1
    var input: Any = Any()
    var output: Any = Any()
    var level = 1
    var errorMsg = ""
    var enabled = true // 是否开启JSB上报功能
}
