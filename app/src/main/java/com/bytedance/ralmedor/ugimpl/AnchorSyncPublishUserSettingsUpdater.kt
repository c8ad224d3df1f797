/*
 * Looks up the sync-publish settings service through Broker and turns sync on; nothing happens if
 * the lookup gives null.
 */
package com.bytedance.ralmedor.ugimpl

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.spi.IUGSyncPublishSettingsService

object AnchorSyncPublishUserSettingsUpdater {

    fun syncUserSettings() {
        val service = Broker.get().with(IUGSyncPublishSettingsService::class.java).first() as IUGSyncPublishSettingsService?
        service?.enableSync()
    }
}
