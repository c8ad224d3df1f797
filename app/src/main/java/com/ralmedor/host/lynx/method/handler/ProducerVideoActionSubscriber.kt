/*
 * Suspends while collecting the handler's producer action flow through a collector bound to the
 * given activity.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity

class ProducerVideoActionSubscriber(
    private val handler: VideoEditorHandler,
    private val activity: FragmentActivity,
) {
    suspend fun collectActions() {
        handler.producerDataSource.imageActionFlow.collect(
            ProducerVideoActionCollector(activity, handler),
        )
    }
}
