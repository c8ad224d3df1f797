/*
 * Extension functions that take an ISession's native backend (lyraSession) through its setup steps
 * and query it for geometry, frames and text template parameters. Setup steps run through
 * stateManager.perform* calls, and most of them do nothing when lyraSession is null.
 * initDraftFromConfig chooses between a Draft object, JSON text and provider-loaded content.
 * Attachment loading can register a change callback that writes file changes back on the main
 * dispatcher. The query functions return zero sizes or null when the session is editable, the
 * segment does not fit or the backend's numbers are not finite; some read a local that a client
 * callback sets during the call.
 */
@file:JvmName("ISessionExKt")

package com.mimenix.container.session.ext

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.SizeF
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.broker.Broker
import com.bytedance.services.apm.api.EnsureManager
import com.alvalix.ve.api.TemplateParam
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionManager
import com.mimenix.container.session.creator.CreateSessionConfig
import com.mimenix.container.session.creator.getDraft
import com.mimenix.container.session.creator.getJson
import com.mimenix.container.session.creator.getSourceId
import com.mimenix.container.session.resource.SessionResourceManager
import com.mimenix.container.session.state.SessionState
import com.mimenix.core.ext.gson
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.draft.templateoperation.findMatchingVideoSegment
import com.mimenix.draft.templateoperation.isEmptyCombinationSegment
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.AttachmentClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.client.ShapeClient
import com.mimenix.middlebridge.client.StickerClient
import com.mimenix.middlebridge.client.TextTemplateClient
import com.mimenix.middlebridge.expand.hasText
import com.mimenix.middlebridge.swig.AttachmentInfoParam
import com.mimenix.middlebridge.swig.ClipParam
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.ExportConfig
import com.mimenix.middlebridge.swig.GetShapeBoundingBoxSizeReqStruct
import com.mimenix.middlebridge.swig.GetStickerBoundingBoxRectRecursiveReqStruct
import com.mimenix.middlebridge.swig.GetStickerBoundingBoxRectReqStruct
import com.mimenix.middlebridge.swig.GetStickerBoundingBoxRectRespStruct
import com.mimenix.middlebridge.swig.GetTextTemplateParamsRecursiveReqStruct
import com.mimenix.middlebridge.swig.GetTextTemplateParamsReqStruct
import com.mimenix.middlebridge.swig.GetTextTemplateParamsRespStruct
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.InitPlayerReqStruct
import com.mimenix.middlebridge.swig.LVVERectF
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.LoadAttachmentsReqStruct
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentComposition
import com.mimenix.middlebridge.swig.SegmentHandwrite
import com.mimenix.middlebridge.swig.SegmentImageSticker
import com.mimenix.middlebridge.swig.SegmentShape
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentTailLeader
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.middlebridge.swig.SetAttachmentFileChangeCallbackReqStruct
import com.mimenix.middlebridge.swig.SetAttachmentFileChangeCallbackRespStruct
import com.mimenix.middlebridge.swig.SetAttachmentInfoReqStruct
import com.mimenix.middlebridge.swig.SetPreviewSizeReqStruct
import com.mimenix.middlebridge.swig.ShapeMaterialParam
import com.mimenix.middlebridge.swig.ShapeSegParam
import com.mimenix.middlebridge.swig.VEAdapterConfig
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.utils.findMatchingStickerSegment
import com.mimenix.ve.utils.findTextTemplate
import com.mimenix.ve.utils.getTextSegmentId
import com.mimenix.ve.utils.isCombinationSegment
import com.mimenix.ve.utils.isTextMetaType
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun ISession.bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
    this.lifecycleOwner.bind(lifecycleOwner)
}

/**
 * Unlike the other setup steps, this one does not check lyraSession;
 * SessionManager.initSessionSetting runs inside the state manager's config-VE step.
 */
fun ISession.configVE() {
    stateManager.performConfigVE(this) { SessionManager.initSessionSetting() }
}

/**
 * This overload and the two below do nothing when lyraSession is null and all go through
 * performInitDraft, the InitDraft step that isDraftInited later tests; this one passes no source.
 */
fun ISession.initDraft() {
    lyraSession?.let { stateManager.performInitDraft(this) { it.initDraft() } }
}

fun ISession.initDraft(draft: Draft) {
    lyraSession?.let { stateManager.performInitDraft(this) { it.initDraft(draft) } }
}

fun ISession.initDraftFromJson(json: String) {
    lyraSession?.let { stateManager.performInitDraft(this) { it.initDraft(json) } }
}

/**
 * Source order: a ready Draft object, then JSON carried by the config, then content loaded by
 * source id, then no source at all. For example, a config with only a source id loads its content
 * through a new provider, stores the time taken and initializes from that JSON.
 */
fun ISession.initDraftFromConfig(config: CreateSessionConfig) {
    val draft = config.source.getDraft()
    if (draft != null) {
        initDraft(draft)
    } else {
        val startTime = SystemClock.uptimeMillis()
        val draftJson = config.source.getJson() ?: config.source.getSourceId()?.let { sourceId ->
            val resourceProvider = SessionResourceManager.createProvider(sessionScene, sourceId)
            // runBlocking holds the calling thread until the provider's suspend load returns, so
            // the measured time includes the whole load.
            runBlocking { resourceProvider.getDraftContent() }
        }
        // The time covers the getJson lookup and any provider load, but it is stored only when
        // JSON was found.
        val loadDraftContentCostMs = SystemClock.uptimeMillis() - startTime
        if (draftJson != null) {
            (Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting).putLong(draftJson, loadDraftContentCostMs)
            initDraftFromJson(draftJson)
        } else {
            initDraft()
        }
    }
}

fun ISession.initVeWrapper(getConfig: () -> VEAdapterConfig) {
    // getConfig is called inside the perform block, so the config is built only when this step
    // actually runs.
    lyraSession?.let { stateManager.performInitVeWrapper(this) { it.initVeWrapper(getConfig()) } }
}

/**
 * With withCallback set to false, only the callback registration is skipped; attachments are still
 * loaded from the draft directory.
 */
fun ISession.loadAttachments(withCallback: Boolean = true) {
    // The callback holds the session weakly, so a registration does not keep it alive. Once the
    // session is collected, changes are no longer passed on.
    val sessionReference = WeakReference(this)
    lyraSession?.let {
        stateManager.performLoadAttachments(this) {
            if (withCallback) {
                SetAttachmentFileChangeCallbackReqStruct().let { needPayload ->
                    AttachmentClient.setAttachmentFileChangeCallback(
                        lyraSession,
                        needPayload,
                        { respStruct -> sessionReference.get()?.onAttachmentFileChanged(sessionReference, respStruct) },
                        true
                    )
                }
            }
            val targetSession = lyraSession
            LoadAttachmentsReqStruct().let { reqStruct ->
                reqStruct.setWorkspace(resourceProvider!!.draftDir.absolutePath)
                AttachmentClient.loadAttachments(targetSession, reqStruct)
            }
        }
    }
}

/**
 * A null response is ignored. The name and file name are copied out before the launch, so the
 * coroutine does not read the response struct later.
 */
private fun ISession.onAttachmentFileChanged(
    sessionReference: WeakReference<ISession>,
    respStruct: SetAttachmentFileChangeCallbackRespStruct?
) {
    respStruct?.run {
        val name = name
        val fileName = fileName
        // scope!! throws if the session has no scope; Main.immediate runs the block at once when
        // already on the main thread and otherwise posts it.
        scope!!.launch(Dispatchers.Main.immediate) {
            AttachmentInfoParam().let {
                it.setName(name)
                it.setFileName(fileName)
            }
            // The backend session is read again through the weak reference, so it is null here if
            // the session was collected after the callback fired.
            val targetSession = sessionReference.get()?.lyraSession
            SetAttachmentInfoReqStruct().apply {
                setName(name)
                setFileName(fileName)
            }.let { reqStruct ->
                AttachmentClient.setAttachmentInfo(targetSession, reqStruct)
            }
        }
    }
}

/**
 * Forwards everything to lyraSession.startExport and does nothing when lyraSession is null;
 * usageType defaults to "unknown".
 */
fun ISession.export(
    path: String,
    config: ExportConfig,
    progressFunc: (Double) -> Unit,
    completionFunc: (Boolean, com.mimenix.middlebridge.swig.Error) -> Unit,
    usageType: String = "unknown",
    errorFunc: ((Int, Int, String) -> Unit)? = null
) {
    lyraSession?.also { exportParam ->
        exportParam.startExport(path, config, progressFunc, completionFunc, usageType, errorFunc)
    }
}

/**
 * Returns the largest of curMinSide and each video-track segment's shorter side. Example: starting
 * at 0 with segments of 1920x1080 and 720x1280 gives min sides 1080 and 720, so the result is
 * 1080. Segments that are not SegmentVideo count as 0, which can never lower the result.
 */
private fun updateMaxMinSide(draft: Draft, curMinSide: Int): Int {
    var minSide = curMinSide
    for (track in draft.tracks) {
        if (track.type == LVVETrackType.TrackTypeVideo) {
            for (segment in track.segments) {
                val leftWidth = (segment as? SegmentVideo)?.material?.width ?: 0
                val leftHeight = (segment as? SegmentVideo)?.material?.height ?: 0
                minSide = max(minSide, min(leftWidth, leftHeight))
            }
        }
    }
    return minSide
}

fun ISession.setPreviewSize(width: Int, height: Int) {
    // The preview size request also gets setDeque; no callback is passed and the final flag is
    // true.
    lyraSession.run {
        PlayerClient.setPreviewSize(this, SetPreviewSizeReqStruct().apply {
            setWidth(width)
            setHeight(height)
            setDeque()
        }, null, true)
    }
}

/**
 * Logs the rect's edges and returns the same rect unchanged.
 */
private fun updateBoundingBoxRect(respStruct: GetStickerBoundingBoxRectRespStruct): LVVERectF =
    respStruct.rect.run {
        BLog.info("BoundingBoxRect", "rect.left = $left, rect.right = $right, rect.top = $top, rect.bottom = $bottom")
        this
    }

/**
 * True for a null segment, for any non-empty parent id, and for text, sticker, image sticker,
 * handwrite and tail leader segments. Because null counts, getStickerBoundingBoxSize goes on even
 * when the id matches no segment.
 */
fun isStickerSegment(segment: Segment?, parentSegmentId: String) =
    segment == null || parentSegmentId.isNotEmpty() || segment is SegmentText || segment is SegmentSticker ||
        segment is SegmentImageSticker || segment is SegmentHandwrite || segment is SegmentTailLeader

private fun updateJsonParams(respStruct: GetTextTemplateParamsRespStruct): String? = respStruct.result

/**
 * Searches only the sticker tracks of the composition's sub-draft and returns the first text
 * template with the given id. A null anywhere in the chain yields null, and the return inside
 * forEach leaves the whole function.
 */
private fun findTextTemplateInComposition(segment: SegmentComposition?, segmentId: String): SegmentTextTemplate? {
    segment?.material?.draft?.tracks?.filter { it.type == LVVETrackType.TrackTypeSticker }?.forEach { track ->
        (track.segments.firstOrNull { it.id == segmentId && it is SegmentTextTemplate } as? SegmentTextTemplate)
            ?.let { return it }
    }
    return null
}

fun ISession.isDraftInited(): Boolean = stateManager.isStateReady(SessionState.InitDraft)

fun ISession.releaseLyraSession() {
    lyraSession?.destroy()
}

/**
 * Returns 0 when the session is editable, when lyraSession is null, or when no draft is returned;
 * otherwise it returns the largest shorter side among the video-track materials.
 */
fun ISession.getMaxResolutionMinSide(): Int {
    var maxMinSide = 0
    if (isEditable) {
        return 0
    }
    if (lyraSession == null) {
        BLog.error("ISession", "getMaxResolutionMinSide lyraSession is null")
        return 0
    }
    DraftClient.getDraft(lyraSession)?.let { draft -> maxMinSide = updateMaxMinSide(draft, maxMinSide) }
    if (PerformanceManagerHelper.logEnabled) {
        BLog.info("ISession", "get max resolution min side of materials: $maxMinSide")
    }
    return maxMinSide
}

/**
 * When getConfig returns null, the player is initialized with a request that has no config set.
 */
fun ISession.initPlayer(getConfig: () -> VEAdapterConfig?) {
    lyraSession?.let {
        stateManager.performInitPlayer(this) {
            InitPlayerReqStruct().apply {
                getConfig()?.let { config -> this.setConfig(config) }
            }.also { reqStruct ->
                PlayerClient.initPlayer(it, reqStruct)
            }
        }
    }
}

/**
 * Only shape segments are handled: the request carries the material's shape size and the clip's x
 * and y scales. A size comes back only when both dimensions are finite; any other case gives null,
 * and the caller then falls back to the rect queries.
 */
private fun ISession.getShapeBoundingBoxSize(segmentId: String): SizeF? {
    val segment = DraftClient.getQueryUtils(lyraSession)?.getSegment(segmentId)
    if (segment is SegmentShape) {
        val shapeSegParam = ShapeSegParam()
        val materialParam = ShapeMaterialParam()
        materialParam.setShape_size(segment.material.shapeSize)
        shapeSegParam.setSeg_id(segmentId)
        shapeSegParam.setMaterial(materialParam)
        val clipParam = ClipParam()
        clipParam.setScaleX(segment.clip.scale.x)
        clipParam.setScaleY(segment.clip.scale.y)
        shapeSegParam.setClip(clipParam)
        val reqStruct = GetShapeBoundingBoxSizeReqStruct()
        reqStruct.setParam(shapeSegParam)
        ShapeClient.getShapeBoundingBoxSize(lyraSession, reqStruct)?.run {
            val sizeW = size.width
            val sizeH = size.height
            if (!sizeW.isInfinite() && !sizeH.isInfinite()) {
                return SizeF(sizeW, sizeH)
            }
        }
    }
    return null
}

/**
 * An empty id returns null without calling queryUtils.
 */
fun ISession.findSegment(segmentId: String, includeMask: Boolean): Segment? =
    if (segmentId.isEmpty()) {
        null
    } else {
        queryUtils?.getSegment(segmentId, includeMask)
    }

fun ISession.getDisplayFrameBitmapAt(width: Int, height: Int, frames: Long): Bitmap? =
    lyraSession?.let { it.getSpecificTimeImage(width, height, frames) }

fun ISession.getFrameBitmap(width: Int, height: Int, enableCompressImmediately: Boolean): Bitmap? =
    lyraSession?.let { it.getFirstFrameImage(width, height, enableCompressImmediately) }

/**
 * Returns half the rect's width and half the absolute height. Example: left 100, right 300, top
 * 50, bottom 150 gives 200 by 100, so SizeF(100, 50). With top 0.5 and bottom -0.5 the height is
 * -1, and abs keeps the result at 0.5.
 */
fun ISession.getStickerBoundingBoxSize(
    segmentId: String,
    withRotate: Boolean = false,
    forceFetch: Boolean = false,
    parentSegmentId: String = ""
): SizeF {
    val segment = queryUtils?.getSegment(segmentId)
    // Segments that are neither sticker-like nor shapes get a zero size.
    if (!isStickerSegment(segment, parentSegmentId) && segment !is SegmentShape) {
        return SizeF(0F, 0F)
    }
    if (isEditable) {
        return SizeF(0F, 0F)
    }
    SystemClock.uptimeMillis()
    BLog.debug("anr_opt", "getStickerBoundingBoxSize")
    // Shapes return here with their own size; everything else, and shapes whose size is not
    // finite, goes on to the rect queries.
    getShapeBoundingBoxSize(segmentId)?.let { return it }
    // If no branch below assigns it, for example a combination segment that is not SegmentText,
    // the default-constructed rect is what gets measured.
    var rect = LVVERectF()
    // A combination text segment is measured recursively: its inner text segment id is looked up
    // inside the combination's sub-draft.
    if (segment != null && segment.isCombinationSegment()) {
        if (segment is SegmentText) {
            GetStickerBoundingBoxRectRecursiveReqStruct().run {
                setSudDraftSegmentId(segment.getTextSegmentId())
                setCombinationSegmentId(segmentId)
                setWithRotation(withRotate)
                StickerClient.getStickerBoundingBoxRectRecursive(lyraSession, this).rect
            }.let { rect = it }
        }
    } else {
        // A given parent id names the container segment; otherwise the draft's matching video
        // segment is used.
        val videoSegment = if (parentSegmentId.isNotEmpty()) {
            queryUtils?.getSegment(parentSegmentId)
        } else {
            draft?.findMatchingVideoSegment(segment)
        }
        // Text-type segments inside a found container are measured recursively against the
        // container's id; all other cases use the direct sticker query.
        if (segment?.metaType?.isTextMetaType() == true && videoSegment != null) {
            GetStickerBoundingBoxRectRecursiveReqStruct().run {
                setSudDraftSegmentId(segmentId)
                setCombinationSegmentId(videoSegment.id)
                setWithRotation(withRotate)
                StickerClient.getStickerBoundingBoxRectRecursive(lyraSession, this).rect.run {
                    BLog.info("BoundingBoxRect", "rect.left = $left, rect.right = $right, rect.top = $top, rect.bottom = $bottom")
                    this
                }
            }.let { rect = it }
        } else {
            GetStickerBoundingBoxRectReqStruct().apply {
                setSegmentId(segmentId)
                setWithRotate(withRotate)
                setForceFetch(forceFetch)
            }.let {
                // The rect is taken from the value the callback sets; the final flag passed is
                // false.
                StickerClient.getStickerBoundingBoxRect(lyraSession, it, { respStruct ->
                    rect = updateBoundingBoxRect(respStruct)
                }, false)
            }
        }
    }
    val rectWidth = (rect.right - rect.left)
    val rectHeight = (rect.bottom - rect.top)
    BLog.info("getStickerBoundingBoxSize", "segmentId = $segmentId -> rect width = $rectWidth, height = $rectHeight")
    // An infinite or NaN width or height gives a zero size instead of a broken one.
    return if (rectWidth.isInfinite() || rectHeight.isInfinite() || rectWidth.isNaN() || rectHeight.isNaN()) {
        SizeF(0F, 0F)
    } else {
        SizeF(rectWidth / 2, abs(rectHeight / -2))
    }
}

/**
 * First finds the target text template and the segment that contains it, then asks the backend for
 * the template's JSON parameters and parses them into a TemplateParam. With a container the
 * recursive query is used; without one the standalone async query is used.
 */
fun ISession.getTextTemplateParams(
    queryUtils: IQueryUtils?,
    segmentId: String,
    parentSegmentId: String? = null,
    withRotate: Boolean = false,
    isReportFrames: Boolean = false
): TemplateParam? {
    // An editable session or missing queryUtils returns null before any lookup.
    if (isEditable || queryUtils == null) {
        return null
    }
    val coreStartTime = SystemClock.elapsedRealtime()
    val sourceSegment = queryUtils.getSegment(segmentId)
    // Segment whose sub draft holds the text template; null means the template is queried standalone
    var templateMaterial: Segment?
    var targetTextTemplate: SegmentTextTemplate?
    if (sourceSegment is SegmentText && sourceSegment.isCombinationSegment()) {
        targetTextTemplate = sourceSegment.findTextTemplate()
        templateMaterial = sourceSegment
    } else {
        targetTextTemplate = sourceSegment as? SegmentTextTemplate
        // The container is the draft's matching sticker segment, kept only when it is a
        // SegmentText; otherwise it stays null and the standalone query is used.
        templateMaterial = targetTextTemplate?.let { draft?.findMatchingStickerSegment(it) as? SegmentText }
    }
    // If no template was found yet, the parent's composition sub-draft is searched. If one was
    // found and the parent is an empty combination video, the template is fetched again with mask
    // segments included and the parent becomes the container.
    if (targetTextTemplate == null && parentSegmentId.isNotNullOrEmpty()) {
        val parentSegment = queryUtils.getSegment(parentSegmentId)
        targetTextTemplate = findTextTemplateInComposition(parentSegment as? SegmentComposition, segmentId)
        if (targetTextTemplate != null) templateMaterial = parentSegment
    } else if (targetTextTemplate != null && parentSegmentId.isNotNullOrEmpty()) {
        val parentSegment = queryUtils.getSegment(parentSegmentId)
        if (parentSegment is SegmentVideo && parentSegment.isEmptyCombinationSegment()) {
            targetTextTemplate = queryUtils.getSegment(segmentId, true) as? SegmentTextTemplate
            templateMaterial = parentSegment
        }
    }
    // Whether the template has text is sent to both queries; it is false when no template was
    // found.
    val newTextTemplate = targetTextTemplate?.hasText() ?: false
    var jsonParams: String? = null
    val material = templateMaterial
    if (material != null) {
        GetTextTemplateParamsRecursiveReqStruct().apply {
            this.setNew_text_template(newTextTemplate)
            // Null ids are sent as empty strings.
            this.setCombination_segment_id(material.id ?: "")
            this.setSud_draft_segment_id(targetTextTemplate?.id ?: "")
            this.setUse_local_bounding_box(withRotate)
        }.let { reqStruct ->
            jsonParams = TextTemplateClient.getTextTemplateParamsRecursive(lyraSession, reqStruct).result
        }
    } else {
        GetTextTemplateParamsReqStruct().apply {
            this.setSegment_id(segmentId)
            this.setNew_text_template(newTextTemplate)
            this.setHas_video_tracking(false)
            this.setUse_local_bounding_box(withRotate)
            // isReportFrames is passed as the force-standalone flag; video tracking is always sent
            // as false.
            this.setForceStandalone(isReportFrames)
        }.let { reqStruct ->
            TextTemplateClient.getTextTemplateParamsAsync(lyraSession, reqStruct, { jsonParams = updateJsonParams(it) }, false)
        }
    }
    // The time taken is logged only when performance logging is enabled.
    SystemClock.elapsedRealtime().minus(coreStartTime).let { costTime ->
        if (PerformanceManagerHelper.logEnabled) {
            BLog.debug("ISession", "getTextTemplateParams cost=" + costTime + "ms")
        }
    }
    // A null or empty result returns null without parsing.
    if (jsonParams.isNullOrEmpty()) {
        return null
    }
    var param: TemplateParam? = null
    // Only NumberFormatException is caught; it is reported through EnsureManager and the function
    // returns null. Any other parse exception reaches the caller.
    try {
        jsonParams?.let { json -> param = gson.fromJson(json, TemplateParam::class.java) }
    } catch (e: NumberFormatException) {
        EnsureManager.a(e)
    }
    return param
}
