package com.bytedance.pippit.homepageimpl.spi

internal object HomepageDebugRuntimeBridge {
    // Looked up reflectively so the debug runtime is optional; any failure counts as false.
    fun shouldForceCreateFailure(): Boolean {
        return runCatching {
            val clazz = Class.forName("com.bytedance.pippit.homepageimpl.debug.HomepageDebugRuntime")
            // Invoked with a null receiver, so it must be static; a non-Boolean result yields
            // false.
            val method = clazz.getMethod("consumeForceCreateFailure")
            (method.invoke(null) as? Boolean) == true
        }.getOrDefault(false)
    }
}
