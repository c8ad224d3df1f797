/*
 * Resolves the local media dispatcher by asking Broker for agents of the gallery local service and
 * using the first one.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.android.broker.Broker
import com.mimenix.gallery.api.local.repo.ILocalMediaDispatcher
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService

internal object LocalMediaRepositoryV2DataSource : () -> ILocalMediaDispatcher {
    override fun invoke(): ILocalMediaDispatcher {
        // An empty agent list or a null dispatcher makes this call throw rather than return.
        return (Broker.get().createAgent(IGalleryLocalApiService::class.java).first() as IGalleryLocalApiService)
            .dispatcher!!
    }
}
