package com.bytedance.ralmedor.ugapi.spi

interface IUGSyncPublishSettingsService {
    fun isSyncPublishEnabled(): Boolean
    
    /**
     * Auto sync has its own query but no setter in this interface.
     */
    fun isAutoSyncEnabled(): Boolean
    
    fun enableSync()
    
    fun disableSync()
}
