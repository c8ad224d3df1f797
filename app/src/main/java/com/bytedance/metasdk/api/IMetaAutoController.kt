package com.bytedance.metasdk.api

/**
 * auto-play controller
 */
interface IMetaAutoController {
    /**
     * release resources for Auto-play
     */
    fun release()
}
