package com.bytedance.ralmedor.ugapi.spi

interface IUGSyncPublishSettingsService {
    fun isSyncPublishEnabled(): Boolean
    
    /**
     * Auto sync has its own query but no setter in this interface.
     */
    fun isAutoSyncEnabled(): Boolean

    /** Whether a published drama may be continued (the user's drama-continue setting). */
    fun isDramaContinueEnabled(): Boolean
    
    fun enableSync()
    
    fun disableSync()
}
