/*
 * Post-processes each downloaded effect file before sharing, choosing by file type. Images go
 * through saveImageMetadata and videos through buildMetadataPath. Both use the effect info looked
 * up by source, the share ids and the record map.
 */
package com.bytedance.dreamina.ugimpl

import android.content.Context
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadProcessor
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UGShareManagerDownloadProcessor(
    private val effectInfoMap: LinkedHashMap<DownloadSource, PublishEffectItemInfo?>,
    private val shareIdInfo: UgShareIdInfo,
    private val recordMap: HashMap<String, RecordInfo?>
) : DownloadProcessor {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun process(context: Context, source: DownloadSource, path: String): String? {
        PatchProxy.proxy(arrayOf(context, source, path), this, changeQuickRedirect, false, 12618).run {
            if (isSupported) return result as String?
        }
        // Returns null for images and for any other file type, so only the video branch can yield
        // a different path.
        return when (source.fileType) {
            DownloadFileType.IMAGE -> {
                // A source missing from effectInfoMap passes null effect info.
                UGShareManager.saveImageMetadata(
                    path,
                    effectInfoMap[source],
                    shareIdInfo,
                    recordMap
                )
                null
            }

            DownloadFileType.VIDEO -> {
                UGShareManager.buildMetadataPath(
                    path,
                    effectInfoMap[source],
                    shareIdInfo,
                    recordMap
                )
            }

            else -> null
        }
    }
}
