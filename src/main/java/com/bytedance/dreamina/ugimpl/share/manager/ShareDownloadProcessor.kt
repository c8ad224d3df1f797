/*
 * Post-processes each downloaded file by its file type. Metadata is built from the source's
 * PublishEffectItemInfo, the UgShareIdInfo and the shared recordMap through UGShareManager. Images
 * get their metadata saved and yield null, videos yield the path from buildMetadataPath, and any
 * other type yields null with no work done.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.content.Context
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugimpl.RecordInfo
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadProcessor
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class ShareDownloadProcessor(
    private val map: LinkedHashMap<DownloadSource, PublishEffectItemInfo>,
    private val info: UgShareIdInfo,
    private val recordMap: HashMap<String, RecordInfo>
) : DownloadProcessor {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun process(context: Context, source: DownloadSource, localPath: String): String? {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(context, source, localPath), this, changeQuickRedirect, false, 12989)
        if (proxyResult.isSupported) {
            return proxyResult.result as String?
        }
        return when (source.fileType) {
            DownloadFileType.IMAGE -> {
                // map[source] is null for a source that was never put in the map, and that null is
                // passed on unchanged.
                UGShareManager.saveImageMetadata(localPath, map[source], info, recordMap)
                null
            }
            DownloadFileType.VIDEO -> {
                UGShareManager.buildMetadataPath(localPath, map[source], info, recordMap)
            }
            else -> null
        }
    }
}
