package com.bytedance.dreamina.activity

interface ILynxFragmentLoadMonitorActivity {
    fun reportError(message: String?)

    /**
     * The message may be null on success or failure alike.
     */
    fun reportLoadResult(success: Boolean, message: String?)
}
