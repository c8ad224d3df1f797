package com.bytedance.ies.xelement

/**
 * Process-wide settings of the x-element audio component; debug sends its logs to logcat.
 */
object XAudioGlobalConfig {
    @Volatile
    private var debug = false

    @JvmStatic
    fun getDebug(): Boolean = debug

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }
}
