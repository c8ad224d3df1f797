// Stand-in for the hybrid monitor SDK's bridge call record (com.bytedance.android.monitorV2), which
// no registry serves: a plain holder written and read through the SDK's obfuscated accessors.
package com.bytedance.android.monitorV2.entity

class JsbInfoData {
    var methodName: String? = null
    var protocolVersion: String? = null
    var duration: Long = 0L
    var startTime: Long = 0L
    var endTime: Long = 0L
    var callbackTime: Long = 0L
    var statusCode: Int = 0
    var statusDescription: String? = null

    fun a(methodName: String?) { this.methodName = methodName }
    fun a(duration: Long) { this.duration = duration }
    fun a(statusCode: Int) { this.statusCode = statusCode }
    fun b(callbackTime: Long) { this.callbackTime = callbackTime }
    fun b(): Long = callbackTime
    fun b(statusDescription: String?) { this.statusDescription = statusDescription }
    fun c(protocolVersion: String?) { this.protocolVersion = protocolVersion }
    fun c(endTime: Long) { this.endTime = endTime }
    fun c(): Long = endTime
    fun d(startTime: Long) { this.startTime = startTime }
}
