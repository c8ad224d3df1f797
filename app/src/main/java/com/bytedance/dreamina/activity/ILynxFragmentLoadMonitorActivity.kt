package com.bytedance.dreamina.activity

interface ILynxFragmentLoadMonitorActivity {
    /**
     * Called when the Lynx page of pageKey starts loading.
     */
    fun reportError(pageKey: String)

    fun reportLoadResult(success: Boolean, pageKey: String)
}
