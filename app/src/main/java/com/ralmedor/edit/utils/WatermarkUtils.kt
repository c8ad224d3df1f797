/*
 * Adds, removes, updates and checks a preview watermark on a LyraSession's draft, doing the engine
 * work through TemplateClient requests. The two add paths run on Dispatchers.Default. Each gets an
 * asset path from the shared WatermarkAssetManager, reads the draft's canvas size to work out a
 * transform and scale, and sends an AddPreviewWatermarkReqStruct. The request's duration comes
 * from getPreviewWatermarkDuration, which is the draft length minus any trailing tail leader
 * segment. addExportWatermark maps a WatermarkType to removal, one add path, or both add paths in
 * a fixed order.
 */
package com.ralmedor.edit.utils

import com.bytedance.dreamina.settings.ug.WatermarkType
import com.mimenix.container.session.ext.getDraft
import com.mimenix.container.session.ext.getQueryUtils
import com.mimenix.core.utils.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.TemplateClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AddPreviewWatermarkReqStruct
import com.mimenix.middlebridge.swig.AddPreviewWatermarkRespStruct
import com.mimenix.middlebridge.swig.HasWatermarkReqStruct
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.RemovePreviewWatermarkReqStruct
import com.mimenix.middlebridge.swig.RemovePreviewWatermarkRespStruct
import com.mimenix.middlebridge.swig.SegmentTailLeader
import com.mimenix.middlebridge.swig.UpdatePreviewWatermarkReqStruct
import com.mimenix.middlebridge.swig.UpdatePreviewWatermarkRespStruct
import com.mimenix.ve.utils.CanvasSizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WatermarkUtils {
    /**
     * One manager instance serves both add paths, which ask it for the asset path by
     * PippitWatermarkType.
     */
    private val assetManager = WatermarkAssetManager()

    fun removePreviewWatermark(session: LyraSession) {
        // The request is empty and handleRemoveResult ignores the response. The last argument is
        // false here, while add and update pass true.
        TemplateClient.removePreviewWatermark(session, RemovePreviewWatermarkReqStruct(), ::handleRemoveResult, false)
    }

    fun updatePreviewWatermark(session: LyraSession, function: (() -> Unit)? = null) {
        val param = UpdatePreviewWatermarkReqStruct()
        // The duration is recomputed on every update, so it follows the current draft length minus
        // the tail leader.
        param.setDuration(getPreviewWatermarkDuration(session))
        // The optional callback runs inside handleUpdateResult once the client delivers the
        // response, before the finish log.
        TemplateClient.updatePreviewWatermark(session, param, { handleUpdateResult(function, it) }, true)
        BLog.debug("WatermarkUtils", "updatePreviewWaterMark: start")
    }

    private fun handleUpdateResult(function: (() -> Unit)?, it: UpdatePreviewWatermarkRespStruct) {
        function?.invoke()
        BLog.debug("WatermarkUtils", "updatePreviewWaterMark: finish")
    }

    suspend fun addNewPippitWatermark(session: LyraSession, compareExist: Boolean = true) = withContext(Dispatchers.Default) {
        // hasWatermark is queried even when compareExist is false, but only a true compareExist
        // can trigger the removal.
        if (hasWatermark(session) && compareExist) {
            BLog.warn("WatermarkUtils", "addNewPippitWatermark, has watermark: remove old, add new")
            removePreviewWatermark(session)
        }
        BLog.debug("WatermarkUtils", "addNewPippitWatermark start")
        val type = PippitWatermarkType.NEW_PIPPIT_MERGE_AI
        val path = assetManager.unzipWatermarkByType(type)
        // Without a draft the function returns and adds nothing, even though the asset call above
        // has already run.
        val draft = session.getDraft() ?: return@withContext
        val canvasSize = CanvasSizeUtils.getCanvasSize(draft)
        // A 1080x1920 canvas gives 0.5625, which selects the first band of getWatermarkPosition.
        val ratio = canvasSize.width / canvasSize.height.toFloat()
        val position = getWatermarkPosition(ratio)
        // Map the normalized box center to the [-1, 1] canvas coordinate space
        val transformX = ((position.topLeftX + position.bottomRightX) / 2f * 2f) - 1f
        // Y is flipped because the box's y grows downward. For box (0.826, 0.96, 0.972, 0.988) the
        // center is (0.899, 0.974), giving transformX 0.798 and transformY -0.948.
        val transformY = 1f - ((position.topLeftY + position.bottomRightY) / 2f * 2f)
        // The box width fraction times 720, divided by the asset's rawWidth. With a box width of
        // 0.146 the numerator is 105.12.
        val scale = (position.bottomRightX - position.topLeftX) * 720f / type.rawWidth.toFloat()
        BLog.debug(
            "WatermarkUtils",
            "addNewPippitWatermark: canvas=${canvasSize.width}x${canvasSize.height}, " +
                "ratio=$ratio, transformX=$transformX, transformY=$transformY, scale=$scale"
        )
        val param = AddPreviewWatermarkReqStruct().apply {
            setPath(path)
            setTransform_x(transformX.toDouble())
            setTransform_y(transformY.toDouble())
            setScale(scale.toDouble())
            setDuration(getPreviewWatermarkDuration(session))
        }
        TemplateClient.addPreviewWatermark(session, param, ::handleAddResult, true)
        BLog.debug("WatermarkUtils", "addNewPippitWatermark finish")
    }

    /**
     * Bands are upper-inclusive: exactly 0.65 uses the first box, exactly 1 the second and exactly
     * 1.5 the third. Values are fractions of the canvas.
     */
    fun getWatermarkPosition(ratio: Float): WatermarkPosition {
        return if (ratio <= 0.65f) {
            WatermarkPosition(0.826f, 0.96f, 0.972f, 0.988f)
        } else if (ratio <= 1f) {
            WatermarkPosition(0.826f, 0.952f, 0.972f, 0.984f)
        } else if (ratio <= 1.5f) {
            WatermarkPosition(0.87f, 0.936f, 0.98f, 0.979f)
        } else {
            WatermarkPosition(0.9f, 0.936f, 0.984f, 0.979f)
        }
    }

    suspend fun addAIWaterMark(session: LyraSession, compareExist: Boolean = true) = withContext(Dispatchers.Default) {
        if (hasWatermark(session) && compareExist) {
            BLog.warn("WatermarkUtils", "addAIWaterMark, has watermark: remove old, add new")
            removePreviewWatermark(session)
        }
        BLog.debug("WatermarkUtils", "addAIWaterMark start")
        val type = PippitWatermarkType.AI_GEN_NEW
        val path = assetManager.unzipWatermarkByType(type)
        val rawWidth = type.rawWidth
        val rawHeight = type.rawHeight
        val watermarkWidth = type.watermarkWidth
        val watermarkHeight = type.watermarkHeight
        val posX = type.posX
        val posY = type.posY
        // The padding is stored in dp and converted to pixels so it can be added to the pixel
        // sizes of the watermark.
        val gapPaddingPx = SizeUtil.dpToPx(type.gapPadding)

        val draft = session.getDraft() ?: return@withContext
        val canvasSize = CanvasSizeUtils.getCanvasSize(draft)
        // The fraction of the asset's raw width that the watermark should occupy. It is scaled
        // further by 0.64 below.
        val rawScale = watermarkWidth / rawWidth.toFloat()
        BLog.debug("WatermarkUtils",
            "addWatermark: $rawWidth,$rawHeight,$gapPaddingPx,rawScale:$rawScale,watermarkWidth:$watermarkWidth,watermarkHeight:$watermarkHeight")
        var scale: Float
        val transformX: Float
        val transformY: Float
        // Only a strictly wider-than-tall canvas counts as landscape, so a square canvas takes the
        // portrait branch.
        val isLandscape = canvasSize.width / canvasSize.height.toFloat() > 1f
        if (isLandscape) {
            // Landscape canvases shrink the watermark and its padding to 80%
            scale = rawScale * 0.64f * 0.8f
            val landscapeGapPaddingPx = gapPaddingPx * 0.8f
            transformX = posX + (watermarkWidth * 0.8f + landscapeGapPaddingPx) / 1125f
            // The Y offset is multiplied by width over height. For 1920x1080 that factor is about
            // 1.78, which keeps the vertical step in proportion with the horizontal one.
            transformY = posY - (watermarkHeight * 0.8f + landscapeGapPaddingPx) * canvasSize.width / 1125f / canvasSize.height
        } else {
            // Portrait uses rawScale times 0.64. Landscape uses rawScale times 0.512.
            scale = rawScale * 0.64f
            transformX = posX + (watermarkWidth.toFloat() + gapPaddingPx) / 1125f
            transformY = posY - (watermarkHeight.toFloat() + gapPaddingPx) * canvasSize.width / 1125f / canvasSize.height
        }
        BLog.debug(
            "WatermarkUtils",
            "addWatermark: ${canvasSize.width} ${canvasSize.height}, posX:$posX,posY:$posY, transformX: $transformX, transformY: $transformY, scale: $scale"
        )
        val param = AddPreviewWatermarkReqStruct().apply {
            setPath(path)
            setTransform_x(transformX.toDouble())
            setTransform_y(transformY.toDouble())
            setScale(scale.toDouble())
            setDuration(getPreviewWatermarkDuration(session))
        }
        TemplateClient.addPreviewWatermark(session, param, ::handleAddResult, true)
        BLog.debug("WatermarkUtils", "addAIWaterMark finish")
    }

    suspend fun addExportWatermark(session: LyraSession, type: WatermarkType) {
        BLog.debug("WatermarkUtils", "addExportWatermark: $type")
        when (type) {
            // NONE removes only an existing watermark. Types not listed fall to the empty else
            // branch and change nothing.
            WatermarkType.NONE -> if (hasWatermark(session)) removePreviewWatermark(session)
            WatermarkType.AIGC -> addAIWaterMark(session)
            WatermarkType.BLEND -> addNewPippitWatermark(session)
            WatermarkType.AIGC_AND_BLEND -> {
                addAIWaterMark(session)
                // compareExist is false so this call's existence check cannot remove the AI
                // watermark that was just added.
                addNewPippitWatermark(session, false)
            }
            else -> {}
        }
    }

    // Draft duration without the trailing leader segment
    fun getPreviewWatermarkDuration(session: LyraSession): Long {
        // Looks for the last SegmentTailLeader on the video track. The result is null when query
        // utils or such a segment are absent.
        val leaderSegment = session.getQueryUtils()?.getSegments(LVVETrackType.TrackTypeVideo)
            ?.filterIsInstance<SegmentTailLeader>()?.lastOrNull()
        // A session without a draft yields 0.
        val draft = session.getDraft() ?: return 0L
        val curDraftDuration = draft.duration
        BLog.debug("WatermarkUtils", "getPreviewWatermarkDuration: curDraftDuration: $curDraftDuration")
        return leaderSegment?.let {
            // A draft of 10000000 with a leader lasting 2000000 gives 8000000. Without a leader,
            // the full draft duration is returned.
            curDraftDuration - it.targetTimeRange.duration
        } ?: curDraftDuration
    }

    fun hasWatermark(session: LyraSession): Boolean {
        // A null response from the client counts as no watermark.
        return TemplateClient.hasWatermark(session, HasWatermarkReqStruct())?.hasWatermark() ?: false
    }

    /**
     * Add responses are accepted and discarded.
     */
    private fun handleAddResult(it: AddPreviewWatermarkRespStruct) {
    }

    private fun handleRemoveResult(it: RemovePreviewWatermarkRespStruct) {
    }

    /**
     * Corners as canvas fractions with y growing downward, as the flip in addNewPippitWatermark
     * implies.
     */
    data class WatermarkPosition(
        val topLeftX: Float,
        val topLeftY: Float,
        val bottomRightX: Float,
        val bottomRightY: Float
    )
}
