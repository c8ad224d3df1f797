package com.bytedance.sdk.xbridge.cn.registry.core

/**
 * A bridge method described by IDL: its name, the access level it needs, and whether it may run in the background.
 */
interface IDLXBridgeMethod {

    val name: String

    val access: Access

    /** Whether the method may run off the main thread; methods that touch views answer false. */
    fun canRunInBackground(): Boolean = true

    enum class Access(val value: String) {
        PRIVATE("private"),
        PROTECT("protected"),
        PUBLIC("public"),
        SECURE("secure")
    }
}
