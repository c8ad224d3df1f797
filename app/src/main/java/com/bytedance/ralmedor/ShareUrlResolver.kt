/*
 * Chooses the URL handed out for a produced video: a link fetched through ShareUrlRepository when
 * the resource is meant for sharing or sharing is forced, otherwise the producer's download URL.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.service.ShareUrlRepository
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.settings.ug.UrlUse
import com.bytedance.dreamina.settings.ug.WatermarkType

class ShareUrlResolver(
    private val resourceInfo: Triple<UrlUse, WatermarkType, String>,
    private val forceShare: Boolean,
    private val producer: Producer
) {
    // Share links are only fetched when a render task id exists; otherwise the download URL is used.
    suspend operator fun invoke(): String {
        val urlUse = resourceInfo.first
        // forceShare overrides the resource's use, so a non-Share use still fetches a link when
        // forced.
        if (urlUse == UrlUse.Share || forceShare) {
            if (producer.renderTaskId.length > 0) {
                return ShareUrlRepository.fetchVideoShareUrl(
                    producer.renderTaskId,
                    producer.downloadUrl,
                    forceShare
                );
            }
        }
        return producer.downloadUrl;
    }
}
