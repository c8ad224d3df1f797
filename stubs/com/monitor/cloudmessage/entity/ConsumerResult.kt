// Stand-in for the cloud command SDK's ConsumerResult (com.monitor.cloudmessage.entity), which no registry
// serves: whether a command was carried out, with its message and extra data.
package com.monitor.cloudmessage.entity

class ConsumerResult private constructor(val success: Boolean, val message: String, val extra: Any?) {
    companion object {
        @JvmStatic
        fun a(success: Boolean, message: String, extra: Any?): ConsumerResult = ConsumerResult(success, message, extra)

        @JvmStatic
        fun build(success: Boolean, message: String, extra: Any?): ConsumerResult = a(success, message, extra)
    }
}
