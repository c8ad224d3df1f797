/*
 * Builds a Douyin drama sync-publish payload from a Producer and runs the publish after a Douyin
 * share. buildSharePayload yields a payload only for drama publishes whose raw inspiration info
 * parses. publishProducerAfterDouyinShare uses that payload when there is one, and otherwise falls
 * back to the anchor UGC publish using the producer's own fields.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.LifecycleOwner
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParamsMapper
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinSharePayload
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareSyncPublisher
import com.bytedance.dreamina.storyimpl.util.AnchorSyncPublishUgc
import com.mimenix.log.BLog

fun Producer.canSyncPublish(): Boolean = isDramaPublish()

internal fun Producer.buildSharePayload(): DramaDouyinSharePayload? {
    if (!canSyncPublish()) {
        return null
    }

    return when (val result = DramaPublishLaunchParams.parseJson(ugcInspirationInfoRaw)) {
        is DramaPublishLaunchParamsMapper.Result.Success -> {
            // A blank renderTaskId counts as absent, so "" or "  " falls back to a key built from
            // the parsed params.
            DramaDouyinSharePayload(
                launchParams = result.params,
                publishKey = renderTaskId.takeIf { it.isNotBlank() }
                    ?: DramaDouyinSharePayload.buildDefaultPublishKey(result.params)
            )
        }

        is DramaPublishLaunchParamsMapper.Result.Failure -> null
    }
}

internal fun publishProducerAfterDouyinShare(
    lifecycleOwner: LifecycleOwner,
    producer: Producer,
    entryId: String?
) {
    val payload = producer.buildSharePayload()
    if (payload != null) {
        DramaDouyinShareSyncPublisher.publishAfterUserConfirmed(
            owner = lifecycleOwner,
            payload = payload
        ) { result ->
            if (result.success) {
                BLog.info(
                    "DramaDouyinShare",
                    "sync publish success, inspirationIds=${result.inspirationIds}"
                )
            } else {
                BLog.warn(
                    "DramaDouyinShare",
                    "sync publish failed, code=${result.errorCode}, msg=${result.errorMessage}"
                )
            }
        }
        // The sync result is only logged, and returning here keeps the anchor fallback from also
        // running.
        return
    }

    // A resultId of 0 or below gives no fallback item id, while 42 gives "42". Missing report
    // params become an empty map.
    AnchorSyncPublishUgc.publishProducerAfterDouyinShare(
        owner = lifecycleOwner,
        ugcInspirationInfo = producer.ugcInspirationInfo,
        rawReportEventInfo = producer.reportParams ?: emptyMap(),
        itemType = "video",
        fallbackItemId = producer.resultId.takeIf { it > 0 }?.toString(),
        templateInfo = entryId,
        titleOverride = producer.title
    ) { _, _, _ -> }
}
