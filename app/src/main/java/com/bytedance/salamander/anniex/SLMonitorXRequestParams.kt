/*
 * Mutable request record: request fields first, then result fields; all default to zero, empty or
 * false.
 */
package com.bytedance.salamander.anniex

class SLMonitorXRequestParams(
    var url: String = "",
    var method: String = "",
    var clientCode: Int = 0,
    var tracerId: String = "",
    var logId: String = "",
    var resourceType: String = "",
    var resourceUrl: String = "",

    var statusCode: Int = 0,
    var duration: Long = 0,
    var endTime: Long = 0,
    var success: Boolean = false,
)
