package com.bytedance.dreamina.libpush

object PushPermissionHelper {

    /**
     * Volatile, so a write from one thread is visible to reads on other threads.
     */
    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
