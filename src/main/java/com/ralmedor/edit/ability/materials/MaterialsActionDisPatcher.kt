/*
 * Applies user edits to video segments of a LyraSession draft: cropping with a source-start
 * update, replacing a segment's media with a local file or an AI clip, and appending a local or AI
 * clip after the last video segment. Every public method returns early on a null session and does
 * its work inside lyraSession.updateShotAtIndex, whose callback supplies the session and a utils
 * object used to look up segments and the draft duration. Media lengths from MediaUtil.resolvePath
 * are multiplied by 1000 before being compared with segment time ranges, and a playback speed is
 * derived from the ratio of the two lengths. Local-media paths attach an ExtraMapAttachInfo JSON
 * payload and set volume to 0.0, while AI paths set materialId to the asset id and the source
 * platform to MaterialPlatformAiGenerate.
 */
package com.ralmedor.edit.ability.materials

import android.graphics.PointF
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.shots.indexOfShot
import com.ralmedor.edit.shots.updateShotAtIndex
import com.mimenix.draft.data.storage.AttachInfoManager
import com.mimenix.draft.data.storage.ExtraMapAttachInfo
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.infrastructure.json.JsonProxy
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.VideoClient
import com.mimenix.middlebridge.expand.getEndTime
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AddVideoReqStruct
import com.mimenix.middlebridge.swig.AdjustVolumeParam
import com.mimenix.middlebridge.swig.AdjustVolumeReqStruct
import com.mimenix.middlebridge.swig.CropVideoReqStruct
import com.mimenix.middlebridge.swig.DraftComboParams
import com.mimenix.middlebridge.swig.LVVECropRatio
import com.mimenix.middlebridge.swig.LVVEMaterialPlatformType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.MapOfStringString
import com.mimenix.middlebridge.swig.ReplaceVideoReqStruct
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.middlebridge.swig.SizeParam
import com.mimenix.middlebridge.swig.UpdateSegmentSourceStartReqStruct
import com.mimenix.middlebridge.swig.UpdateVideoSpeedReqStruct
import com.mimenix.middlebridge.swig.VectorOfVideoParam
import com.mimenix.middlebridge.swig.VideoAddParam
import com.mimenix.middlebridge.swig.VideoCropParam
import com.mimenix.middlebridge.swig.VideoParam
import com.mimenix.middlebridge.swig.VideoReplaceParam
import com.mimenix.middlebridge.swig.VideoSpeedParam
import com.mimenix.ve.data.SegmentMaterialInfo
import com.mimenix.ve.utils.MediaUtil

/**
 * 物料操作分发器
 */
class MaterialsActionDisPatcher {

    /**
     * 根据剪同款持有的数值裁剪画面，并按需更新素材起始时间
     */
    fun cropVideo(lyraSession: LyraSession?, segmentId: String, data: CutSameData) {
        if (lyraSession == null) return
        lyraSession.updateShotAtIndex(indexOfShot(lyraSession, segmentId)) { session, utils ->
            val segment = utils.getSegment(segmentId)
            // A null lookup result or any segment that is not a SegmentVideo is logged, and only
            // the callback returns, so nothing is cropped.
            if (segment !is SegmentVideo) {
                BLog.e(
                    TAG,
                    "replaceVideo: can not find segmentVideo by id $segmentId"
                )
                return@updateShotAtIndex
            }
            // The session passed on here is the one supplied by the updateShotAtIndex callback,
            // not the outer lyraSession.
            updateSegmentTimeRange(segment, session, data)
        }
    }

    /**
     * Runs the crop and start-time change inside the callback of DraftClient.draftCombo under the
     * combo name UPDATE_TIME_RANGE_SEGMENT. The Long that the callback receives is forwarded
     * unchanged to applyCropAndStartTime.
     */
    private fun updateSegmentTimeRange(
        segmentVideo: SegmentVideo,
        lyraSession: LyraSession?,
        data: CutSameData
    ) {
        if (lyraSession == null) return
        val paramCombo = DraftComboParams()
        paramCombo.`comboName` = "UPDATE_TIME_RANGE_SEGMENT"
        DraftClient.draftCombo(lyraSession, paramCombo) { previousTs ->
            applyCropAndStartTime(data, lyraSession, segmentVideo, previousTs)
        }
    }

    /**
     * Sends one crop request built from the CutSameData translation, then moves the segment's
     * source start only when it differs from the value already on the segment.
     */
    private fun applyCropAndStartTime(
        data: CutSameData,
        lyraSession: LyraSession,
        segmentVideo: SegmentVideo,
        previousTs: Long
    ) {
        // data.start is scaled by 1000 so it can be compared with sourceTimeRange.start; for
        // example, 1500 becomes 1500000.
        val start = data.start * 1000
        // The four corners come from two points: X is LUX or RDX and Y is LUY or RDY, so
        // upper-left is (LUX, LUY) and lower-right is (RDX, RDY), which always gives an
        // axis-aligned rectangle.
        val upperLeft = PointF(
            data.veTranslation.veTranslateLUX,
            data.veTranslation.veTranslateLUY
        )
        val lowerLeft = PointF(
            data.veTranslation.veTranslateLUX,
            data.veTranslation.veTranslateRDY
        )
        val upperRight = PointF(
            data.veTranslation.veTranslateRDX,
            data.veTranslation.veTranslateLUY
        )
        val lowerRight = PointF(
            data.veTranslation.veTranslateRDX,
            data.veTranslation.veTranslateRDY
        )
        val param = VideoCropParam().apply {
            segId = segmentVideo.id
            upperLeftX = upperLeft.x.toDouble()
            upperLeftY = upperLeft.y.toDouble()
            upperRightX = upperRight.x.toDouble()
            upperRightY = upperRight.y.toDouble()
            lowerLeftX = lowerLeft.x.toDouble()
            lowerLeftY = lowerLeft.y.toDouble()
            lowerRightX = lowerRight.x.toDouble()
            lowerRightY = lowerRight.y.toDouble()
            // CropRatioFree leaves the rectangle's aspect to the given corners rather than a
            // preset ratio.
            cropRatio = LVVECropRatio.CropRatioFree
        }
        VideoClient.cropVideo(lyraSession, CropVideoReqStruct().apply {
            params = param
        })

        // Skipping the update when the start is unchanged avoids an extra engine call; with start
        // 1500000 and an existing start of 1500000, only the crop is sent.
        if (segmentVideo.sourceTimeRange.start != start) {
            CommonClient.updateSegmentSourceStart(lyraSession,
                UpdateSegmentSourceStartReqStruct().apply {
                    segment = segmentVideo
                    start_time = start
                })
        }
    }

    companion object {
        /**
         * Log tag for the error branches when a segment id does not resolve to a SegmentVideo.
         */
        private const val TAG = "MaterialsActionDisPatcher"
    }

    /**
     * 替换画面资源
     */
    fun replaceVideo(lyraSession: LyraSession?, segmentId: String, mediaData: MediaData) {
        if (lyraSession == null) return
        lyraSession.updateShotAtIndex(indexOfShot(lyraSession, segmentId)) { session, utils ->
            val segment = utils.getSegment(segmentId)
            if (segment !is SegmentVideo) {
                BLog.e(
                    TAG,
                    "replaceVideo: can not find segmentVideo by id $segmentId"
                )
                return@updateShotAtIndex
            }

            // The new file's length is scaled by 1000 to match the units of
            // targetTimeRange.duration, which is read on the next line.
            val metaDataInfo = MediaUtil.resolvePath(mediaData.path)
            val previousDuration = metaDataInfo.duration.toLong() * 1000
            val oldDuration = segment.targetTimeRange.duration
            // sourceDuration is the shorter of the new media length and the slot length. With a
            // 5000000 slot and 3000000 of media it is 3000000; with 8000000 of media it is capped
            // at 5000000.
            val duration = if (oldDuration > previousDuration) previousDuration else oldDuration


            val videoReq = VideoParam().apply {
                path = mediaData.path
                sourceDuration = duration
                // The full media length is still passed as the duration, while sourceStartTime 0
                // makes the used range start at the beginning of the file.
                setDuration(previousDuration)
                sourceStartTime = 0
                // A mediaData.type of 1 is sent as a video; every other value is sent as a photo.
                type =
                    if (mediaData.type == 1) LVVEMetaType.MetaTypeVideo else LVVEMetaType.MetaTypePhoto
                size = SizeParam().apply {
                    width = metaDataInfo.width
                    height = metaDataInfo.height
                }
                localMaterialFrom = "local_replaced"
                sourcePlatform = LVVEMaterialPlatformType.MaterialPlatformDefault
                isCopyBackground = false
            }

            val attachManager = AttachInfoManager
            val mediaInfo = SegmentMaterialInfo.fromMedia(mediaData, source = mediaData.source)
            val extraMapAttachInfo = ExtraMapAttachInfo(
                mediaInfo = listOf(mediaInfo)
            )

            // The attach info is stored in the request's extra map under the simple class name of
            // ExtraMapAttachInfo, with the value encoded as JSON by JsonProxy.
            val extraParams = MapOfStringString().apply {
                put(
                    ExtraMapAttachInfo::class.java.simpleName,
                    JsonProxy.encodeToString(
                        ExtraMapAttachInfo.serializer(),
                        extraMapAttachInfo
                    )
                )
            }

            VideoClient.replaceVideo(session, ReplaceVideoReqStruct().apply {
                params = VideoReplaceParam().apply {
                    segID = segmentId
                    video = videoReq
                    this.extraParams = extraParams
                }
            })

            // The replaced segment is set to volume 0.0 after the replace request.
            CommonClient.adjustVolume(session, AdjustVolumeReqStruct().apply {
                params = AdjustVolumeParam().apply {
                    segIds.addString(segmentId)
                    volume = 0.0
                }
            })

            // The speed is below 1 only when the new media is shorter than the slot. For 3000000
            // of media in a 5000000 slot it is 0.6; otherwise it is 1.0.
            val speed = if (oldDuration > previousDuration) {
                previousDuration.toDouble() / oldDuration.toDouble()
            } else {
                1.0
            }

            // Only slowdowns are applied; a longer source keeps its normal speed because its
            // sourceDuration was already capped to the slot.
            if (speed < 1.0) {
                VideoClient.updateVideoSpeed(session, UpdateVideoSpeedReqStruct().apply {
                    params = VideoSpeedParam().apply { segId = segmentId; normalSpeed = speed }
                })
            }
        }
    }

    /**
     * 替换画面资源
     */
    fun replaceAiVideo(lyraSession: LyraSession?, segmentId: String, aiMaterialItem: AIMaterialItem) {

        if (lyraSession == null) return
        lyraSession.updateShotAtIndex(indexOfShot(lyraSession, segmentId)) { session, utils ->
            val segment = utils.getSegment(segmentId)
            if (segment !is SegmentVideo) {
                BLog.e(
                    TAG,
                    "replaceVideo: can not find segmentVideo by id $segmentId"
                )
                return@updateShotAtIndex
            }

            // The AI clip's previewUrl is used both for the metadata lookup and as the segment
            // path.
            val metaDataInfo = MediaUtil.resolvePath(aiMaterialItem.previewUrl)
            // Unlike replaceVideo, the whole AI clip length becomes both sourceDuration and
            // duration, with no cap at the slot length.
            val duration = metaDataInfo.duration.toLong() * 1000

            val oldDuration = segment.targetTimeRange.duration

            val videoReq = VideoParam().apply {
                path = aiMaterialItem.previewUrl
                sourceDuration = duration
                setDuration(duration)
                // The new media keeps the start position of the segment it replaces in the target
                // timeline.
                startTime = segment.targetTimeRange.start
                sourceStartTime = 0
                type = LVVEMetaType.MetaTypeVideo
                size = SizeParam().apply {
                    width = metaDataInfo.width
                    height = metaDataInfo.height
                }
                materialId = aiMaterialItem.assetId
                localMaterialFrom = "local_replaced"
                sourcePlatform = LVVEMaterialPlatformType.MaterialPlatformAiGenerate
                isCopyBackground = false
            }


            VideoClient.replaceVideo(session, ReplaceVideoReqStruct().apply {
                params = VideoReplaceParam().apply { segID = segmentId; video = videoReq }
            })

            CommonClient.adjustVolume(session, AdjustVolumeReqStruct().apply {
                params = AdjustVolumeParam().apply {
                    segIds.addString(segmentId)
                    // Restores the segment's last nonzero volume when that value is positive, and
                    // falls back to 1.0 otherwise.
                    volume = if (segment.lastNonzeroVolume > 0) segment.lastNonzeroVolume else 1.0
                }
            })

            // The ratio of clip length to slot length fits the clip into the slot: 8000000 into
            // 4000000 gives 2.0 and 2000000 into 4000000 gives 0.5. A zero slot length gives 1.0
            // and avoids dividing by zero.
            val speed = if (oldDuration > 0L) {
                duration.toDouble() / oldDuration.toDouble()
            } else {
                1.0
            }

            // The speed is changed in both directions, faster and slower, whenever the ratio is
            // not exactly 1.0.
            if (speed != 1.0) {
                VideoClient.updateVideoSpeed(session, UpdateVideoSpeedReqStruct().apply {
                    params = VideoSpeedParam().apply { segId = segmentId; normalSpeed = speed }
                })
            }
        }
    }

    /**
     * 在镜头内最后一个视频片段之后追加画面资源
     */
    fun addVideo(lyraSession: LyraSession?, trackIndex: Int, mediaData: MediaData) {

        if (lyraSession == null) return
        // trackIndex is passed straight to updateShotAtIndex without a segment lookup.
        lyraSession.updateShotAtIndex(trackIndex) { session, utils ->
            val lastEnd = utils.getSegments(LVVETrackType.TrackTypeVideo).filterIsInstance<SegmentVideo>().maxOfOrNull { it.targetTimeRange.getEndTime() } ?: 0L
            // remain is the space between the end of the last video segment and the end of the
            // draft. With a draft of 10000000 and lastEnd of 6000000 it is 4000000.
            val remain = utils.getDraftDuration() - lastEnd
            val previousMediaInfo = MediaUtil.resolvePath(mediaData.path)
            val previousDuration = previousMediaInfo.duration.toLong() * 1000
            val videoReq = VideoParam().apply {
                path = mediaData.path
                // The used source length is the smaller of remain and the media length: 3000000 of
                // media with 4000000 remaining uses 3000000, and 5000000 of media uses 4000000.
                sourceDuration = if (remain > previousDuration) previousDuration else remain
                setDuration(previousDuration)
                startTime = lastEnd
                sourceStartTime = 0
                type =
                    if (mediaData.type == 1) LVVEMetaType.MetaTypeVideo else LVVEMetaType.MetaTypePhoto
                size = SizeParam().apply {
                    width = previousMediaInfo.width
                    height = previousMediaInfo.height
                }
                localMaterialFrom = "local_replaced"
                sourcePlatform = LVVEMaterialPlatformType.MaterialPlatformDefault
                isCopyBackground = false
            }

            val attachManager = AttachInfoManager
            val mediaInfo = SegmentMaterialInfo.fromMedia(mediaData, source = mediaData.source)
            val extraMapAttachInfo = ExtraMapAttachInfo(
                mediaInfo = listOf(mediaInfo)
            )


            val extraParams = MapOfStringString().apply {
                put(
                    ExtraMapAttachInfo::class.java.simpleName,
                    JsonProxy.encodeToString(
                        ExtraMapAttachInfo.serializer(),
                        extraMapAttachInfo
                    )
                )
            }

            // The returned segmentIds are reused for the volume and speed steps below.
            val segIds = VideoClient.addVideo(session, AddVideoReqStruct().apply {
                params = VideoAddParam().apply { videos = VectorOfVideoParam(
                    listOf(
                        videoReq
                    )
                ); this.extraParams = extraParams }
            }).segmentIds

            // Every id returned by addVideo is set to volume 0.0.
            CommonClient.adjustVolume(session, AdjustVolumeReqStruct().apply {
                params = AdjustVolumeParam().apply {
                    this.segIds.addAll(segIds)
                    volume = 0.0
                }
            })

            // 剩余时长长于素材时长时放慢速度以铺满剩余时长
            val speed = if (remain > previousDuration) {
                // With 3000000 of media and 4000000 remaining, the speed is 0.75.
                previousDuration.toDouble() / remain.toDouble()
            } else {
                1.0
            }

            // The isNotEmpty check keeps last() from throwing when addVideo returns no ids, and
            // only the last returned id gets the speed change.
            if (segIds.isNotEmpty() && speed < 1.0) {
                VideoClient.updateVideoSpeed(session, UpdateVideoSpeedReqStruct().apply {
                    params = VideoSpeedParam().apply { segId = segIds.last();normalSpeed = speed }
                })
            }

        }
    }

    /**
     * 在镜头内最后一个视频片段之后追加 AI 生成的画面资源
     */
    fun addAiVideo(lyraSession: LyraSession?, trackIndex: Int, aiMaterialItem: AIMaterialItem) {

        if (lyraSession == null) return
        lyraSession.updateShotAtIndex(trackIndex) { session, utils ->
            val lastEnd =  utils.getSegments(LVVETrackType.TrackTypeVideo).filterIsInstance<SegmentVideo>().maxOfOrNull { it.targetTimeRange.getEndTime() } ?: 0L
            // Uses the same remain calculation as addVideo: the draft duration minus the latest
            // end time among the video segments.
            val remain = utils.getDraftDuration() - lastEnd
            val metaDataInfo = MediaUtil.resolvePath(aiMaterialItem.previewUrl)
            val previousDuration = metaDataInfo.duration.toLong() * 1000
            val videoReq = VideoParam().apply {
                path = aiMaterialItem.previewUrl
                // The clip is capped at remain exactly as in addVideo, so at most the remaining
                // length of source is used.
                sourceDuration = if (remain > previousDuration) previousDuration else remain
                setDuration(previousDuration)
                startTime = lastEnd
                sourceStartTime = 0
                type = LVVEMetaType.MetaTypeVideo
                size = SizeParam().apply {
                    width = metaDataInfo.width
                    height = metaDataInfo.height
                }
                // The request carries the asset id and the AI-generate platform, but no extra
                // attach map.
                materialId = aiMaterialItem.assetId
                localMaterialFrom = "local_replaced"
                sourcePlatform = LVVEMaterialPlatformType.MaterialPlatformAiGenerate
                isCopyBackground = false
            }

            // Unlike addVideo, no volume change follows the add request.
            val segIds = VideoClient.addVideo(session, AddVideoReqStruct().apply {
                params = VideoAddParam().apply { videos = VectorOfVideoParam(
                    listOf(
                        videoReq
                    )
                ) }
            }).segmentIds

            // A clip shorter than remain is slowed by media length divided by remain; 2000000 of
            // media in 4000000 remaining gives 0.5.
            val speed = if (remain > previousDuration) {
                previousDuration.toDouble() / remain.toDouble()
            } else {
                1.0
            }

            // The speed goes only to the last returned id and only when it is a slowdown.
            if (segIds.isNotEmpty() && speed < 1.0) {
                VideoClient.updateVideoSpeed(session, UpdateVideoSpeedReqStruct().apply {
                    params = VideoSpeedParam().apply { segId = segIds.last();normalSpeed = speed }
                })
            }

        }
    }
}
