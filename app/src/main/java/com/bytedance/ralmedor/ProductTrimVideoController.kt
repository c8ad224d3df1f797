package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDestination
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Runs the trim_video action of a producer preview: the selected video range goes to the
 * destination the screen currently has (the conversation, or the preview that backfills it).
 */
class ProductTrimVideoController(
    private val fragment: Fragment,
    private val destinationProvider: () -> ProducerTrimVideoDestination,
) : KoinComponent {

    private val dataSource: ProducerDataSource by inject()

    /** Handles the trim action for a producer; false when there is nothing to trim. */
    fun interceptAction(
        producer: Producer?,
        itemId: String,
        sessionId: Any?,
        input: Any?,
        onFinish: () -> Unit,
    ): Boolean {
        val info = producer?.toAgentImageInfo() ?: return false
        BLog.i(TAG, "interceptAction itemId=$itemId sessionId=$sessionId")
        startTrim(
            agentImageInfo = info,
            durationMs = info.getVideoDurationMs(),
            titleMaterial = producer.title,
            product = ProductTrimVideoActionHelper.resolveProducerModel(producer, producer.videoExtra),
            onFinish = onFinish,
        )
        return true
    }

    fun startTrim(
        agentImageInfo: AgentImageInfo,
        durationMs: Long,
        titleMaterial: String,
        product: String?,
        onFinish: () -> Unit = {},
    ) {
        val range = ProductTrimVideoTimeRangeRounder.roundRange(0L, durationMs * 1_000L)
        val selection = ProducerTrimVideoDestination.Selection(
            item = agentImageInfo,
            assetId = agentImageInfo.assetId,
            assetName = titleMaterial,
            startTimeUs = range.startTimeUs,
            endTimeUs = range.endTimeUs,
            sourceModelKey = product.orEmpty(),
        )
        val destination = destinationProvider()
        fragment.lifecycleScope.launch {
            val result = destination.resolve(selection) {
                dataSource.dispatchTrimVideo(
                    fragment.requireActivity(),
                    agentImageInfo.materialId,
                    mapOf(
                        "asset_id" to selection.assetId,
                        "asset_name" to selection.assetName,
                        "start_time_us" to selection.startTimeUs,
                        "end_time_us" to selection.endTimeUs,
                        "source_model_key" to selection.sourceModelKey,
                    )
                )
            }
            if (!result.success && result.message.isNotEmpty()) {
                showToast(result.message)
            }
            onFinish()
        }
    }

    private companion object {
        const val TAG = "ProductTrimVideoController"
    }
}
