/*
 * Starts a direct share action through the fragment's preparation owner and download manager,
 * returns its Long result, and passes any failure reason to the download callback.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlin.jvm.internal.Ref

class DirectActionIdLoader(
    val fragment: ProducerFragment,
    val actionKey: String,
    val params: VideoReportParams,
    val callback: ShareStateDownloadResourceCallback,
    val ref: Ref.ObjectRef<List<ShareItemInfo>>
) {
    suspend operator fun invoke(): Long {
        // The failure handler reads ref.element only when it runs, so it reports the items the ref
        // holds then, passing a null result with one (id, reason) pair.
        return fragment.preparationOwner.startDirectAction(
            fragment.downloadManager, actionKey, params,
            { reason: String ->
                // Report the failure against the first share item, or an empty id if there is none.
                callback.onDownloadResult(
                    null,
                    listOf(
                        Pair(
                            ref.element.firstOrNull()?.id ?: "",
                            reason
                        )
                    )
                )
            }
        )
    }
}
