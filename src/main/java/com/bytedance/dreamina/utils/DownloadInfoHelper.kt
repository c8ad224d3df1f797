/*
 * Resolves item ids into download descriptors: each query builds a request for the ids, sends it
 * on the IO dispatcher and passes the returned items to parseData, which fills a map seeded with
 * every requested id mapped to null. parseData picks a URL, format and cover for each item, and
 * createDownloadSource turns a filled entry into a DownloadSource. Ids the server omits, or whose
 * item lacks a URL or format, stay null in the result, and a failed response is rethrown by
 * getOrThrow.
 */
package com.bytedance.dreamina.utils

import com.bytedance.dreamina.bean.ext.getEffectId
import com.bytedance.dreamina.bean.ext.getHighestResolutionVideo
import com.bytedance.dreamina.bean.ext.getShareVideoInfo
import com.bytedance.dreamina.bean.ext.isType9Or109
import com.bytedance.dreamina.bean.network.sendRequest
import com.bytedance.dreamina.protocol.EffectItem
import com.bytedance.dreamina.protocol.GetLocalItemListReq
import com.bytedance.dreamina.protocol.MGetItemInfoReq
import com.bytedance.dreamina.protocol.PackItemOpt
import com.bytedance.dreamina.protocol.ProtocolApi
import com.bytedance.dreamina.protocol._PackItemOptScene
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.dreamina.utils.struct.mapResult
import com.mimenix.core.ext.validUrlOrNull
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloadInfoHelper {

    private const val TAG = "DownloadInfoHelper"

    /**
     * Uses the local item list endpoint; customAudioIdx is forwarded to parseData to override each
     * audio effect item's default audio index.
     */
    suspend fun queryUnpublishedInfo(
        ids: List<String>,
        @_PackItemOptScene packItemOptScene: Int = 1,
        customAudioIdx: Int? = null
    ): Map<String, Data?> = withContext(Dispatchers.IO) {
        val req = GetLocalItemListReq(
            itemIdList = ids,
            packItemOpt = PackItemOpt(isPackOrigin = false, scene = packItemOptScene),
        )
        // Seeding every id with null makes each requested id a key, which parseData relies on to
        // reject items that were not asked for; duplicate ids collapse into one key.
        val resultMap = HashMap<String, Data?>().apply {
            ids.forEach { this[it] = null }
        }
        val contract = ProtocolApi.getLocalItemList
        val response = contract.sendRequest(req)
        response.mapResult { response ->
            response.data
        }.getOrThrow().let {
            parseData(it.itemList ?: emptyList(), resultMap, customAudioIdx)
        }
        return@withContext resultMap
    }

    /**
     * Same flow as queryUnpublishedInfo but through mgetItemInfo, reading effectItemList and
     * offering no audio index override.
     */
    suspend fun queryPublishedInfo(
        ids: List<String>,
        @_PackItemOptScene packItemOptScene: Int = 1,
    ): Map<String, Data?> = withContext(Dispatchers.IO) {
        val req = MGetItemInfoReq(
            itemIdList = ids,
            packItemOpt = PackItemOpt(isPackOrigin = false, scene = packItemOptScene),
        )
        val resultMap = HashMap<String, Data?>().apply {
            ids.forEach { this[it] = null }
        }
        val contract = ProtocolApi.mgetItemInfo
        val response = contract.sendRequest(req)
        response.mapResult { response ->
            response.data
        }.getOrThrow().let {
            parseData(it.effectItemList ?: emptyList(), resultMap)
        }
        return@withContext resultMap
    }

    fun parseData(
        itemList: List<EffectItem>,
        map: HashMap<String, Data?>,
        customAudioIdx: Int? = null
    ) {
        itemList.forEach {
            val id = it.getEffectId()
            // An item whose id was not requested is logged and skipped, so the map never gains new
            // keys.
            if (!map.containsKey(id)) {
                BLog.e(TAG, "[parseData] illegal redId: $id")
                return@forEach
            }

            val isImage = it.isType9Or109()
            var url: String? = null
            var coverUrl: String? = null
            var format: String? = null
            if (isImage) {
                val image = it.image?.largeImages?.firstOrNull()
                val shareImage = it.sharingInfo?.shareImage?.largeImages?.firstOrNull()
                // The share image URL wins only when validUrlOrNull accepts it; the format is
                // chosen separately, so it can come from the share image while the URL comes from
                // the first large image.
                url = shareImage?.imageUrl?.validUrlOrNull() ?: image?.imageUrl
                format = it.sharingInfo?.shareImage?.format ?: image?.format
                // Image entries always get an empty cover string, never null.
                coverUrl = ""
            } else {
                // generate type 32 is a video mixed with an audio effect
                val isAudioEffect = it.aigcImageParams?.generateType == 32
                if (isAudioEffect) {
                    // An explicit customAudioIdx wins over the item's default, e.g. customAudioIdx
                    // 2 selects resultList[2] even when defaultAudioIdx is 0; an out-of-range
                    // index yields null through getOrNull and leaves url null.
                    val audioIdx = customAudioIdx ?: it.videoAudioEffect?.defaultAudioIdx
                    if (audioIdx != null) {
                        // Takes the first transcoded variant, falling back to the origin video of
                        // the same mixed result.
                        val video =
                            it.videoAudioEffect?.resultList?.getOrNull(audioIdx)?.mixedVideo?.video?.transcodedVideo?.values?.firstOrNull()
                                ?: it.videoAudioEffect?.resultList?.getOrNull(audioIdx)?.mixedVideo?.video?.originVideo
                        val status =
                            it.videoAudioEffect?.resultList?.getOrNull(audioIdx)?.mixedVideo?.status
                        url = video?.videoUrl
                        format = video?.format
                        coverUrl = video?.coverUrl
                        BLog.c(TAG, "audio effect mix status: ${status}, url : $url")
                    } else {
                        BLog.e(TAG, "audio effect audio index is null")
                    }
                } else {
                    // Ordinary videos prefer the share video URL when it is valid, otherwise the
                    // highest-resolution video.
                    val video = it.getHighestResolutionVideo()
                    val shareVideo = it.getShareVideoInfo()
                    url = shareVideo?.videoUrl?.validUrlOrNull() ?: video?.videoUrl
                    format = shareVideo?.format ?: video?.format
                    coverUrl = it.sharingInfo?.shareVideo?.coverUrl ?: video?.coverUrl
                }
            }
            // Without both a URL and a format the id keeps its null entry.
            if (url == null || format == null) {
                return@forEach
            }
            map[id] = Data(
                resId = id,
                url = url,
                format = format,
                isImage = isImage,
                matchingCoverImageUrl = coverUrl,
            )
        }
        // Also logs when ids was empty, since all is true for an empty collection.
        if (map.values.all { it == null }) {
            BLog.e(TAG, "[parseData] no available info")
        }
    }

    data class Data(
        val resId: String,
        val url: String,
        val format: String,
        val isImage: Boolean,
        val matchingCoverImageUrl: String?,
    ) {

        /**
         * The local path is derived from resId and format, and the file type follows isImage.
         */
        fun createDownloadSource(): DownloadSource {
            return DownloadSource(
                url = url,
                path = DreaminaDownloader.getDownloadPath(resId, format),
                type = if (isImage) {
                    DownloadFileType.IMAGE
                } else DownloadFileType.VIDEO
            )
        }
    }

}
