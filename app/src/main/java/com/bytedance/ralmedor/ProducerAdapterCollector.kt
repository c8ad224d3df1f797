/*
 * Pushes the video list from each non-null producer data into the activity's adapter.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerData
import kotlinx.coroutines.flow.FlowCollector

class ProducerAdapterCollector(private val activity: ProducerActivity) : FlowCollector<ProducerData?> {
    override suspend fun emit(data: ProducerData?) {
        // A null emission is skipped, so the adapter keeps its previous list.
        data ?: return
        activity.mAdapter.setVideoList(data.videoList)
    }
}
