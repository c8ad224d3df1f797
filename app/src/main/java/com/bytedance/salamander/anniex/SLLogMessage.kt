/*
 * Fixed message texts that SLLogService puts at the start of each log line; they are mutable
 * companion vars shared process-wide.
 */
package com.bytedance.salamander.anniex

class SLLogMessage {
    companion object {
        var pageLoadStart = "Page load start"
        var pageLoadSuccess = "Page load success"
        var pageLoadFailed = "Page load failed"

        var jsbCallSuccess = "JSB call success"
        var jsbCallError = "JSB call error"

        var request = "Request"

        var resourceLoadSuccess = "Resource load success"
        var resourceLoadFailed = "Resource load failed"
    }
}
