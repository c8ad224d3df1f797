// Stand-in for the hybrid monitor SDK's bridge error record (com.bytedance.android.monitorV2),
// which no registry serves: a plain holder written through the SDK's obfuscated setters.
package com.bytedance.android.monitorV2.entity

class JsbErrorData {
    var isSync: Int = 0
    var errorCode: Int = 0
    var errorMessage: String? = null
    var bridgeName: String? = null
    var containerName: String? = null
    var protocolVersion: String? = null
    var extra: Map<String, Any?> = emptyMap()

    fun a(isSync: Int) { this.isSync = isSync }
    fun b(errorCode: Int) { this.errorCode = errorCode }
    fun a(errorMessage: String?) { this.errorMessage = errorMessage }
    fun b(bridgeName: String?) { this.bridgeName = bridgeName }
    fun c(containerName: String?) { this.containerName = containerName }
    fun d(protocolVersion: String?) { this.protocolVersion = protocolVersion }
    fun a(extra: Map<String, Any?>) { this.extra = extra }
}
