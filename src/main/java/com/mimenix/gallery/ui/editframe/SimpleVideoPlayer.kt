/*
 * Plays one media file (video, photo or gif, as detected from the path) through an editing session
 * and keeps that session's draft in sync with simple trim, transform and matting requests. A
 * SurfaceView's holder callback records the current surface, and initPlayer later creates the
 * session, adds the file as the only segment, attaches the surface, subscribes to progress and
 * status, and applies the initial trim and matting inside one draft combo. Later edits look up the
 * first segment of the first track and send their requests inside their own combo. Until
 * initPlayer has run, and after release, the session is null, so the seek, play, pause and edit
 * calls do nothing.
 */
package com.mimenix.gallery.ui.editframe

import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.bytedance.common.utility.io.FileUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.container.EditBizComponent
import com.mimenix.container.session.action.ActionParamFactory
import com.mimenix.container.session.config.SessionScene
import com.mimenix.container.session.config.createVEAdapterConfig
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionManager
import com.mimenix.container.session.creator.createSessionConfigFromMetaData
import com.mimenix.container.session.ext.setPreviewSize
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.gallery.ui.editframe.data.TransformUtils
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.show
import com.mimenix.infrastructure.media.MediaFile
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.VideoClient
import com.mimenix.middlebridge.expand.getEndTime
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AddVideoReqStruct
import com.mimenix.middlebridge.swig.AdjustSingleParam
import com.mimenix.middlebridge.swig.DraftComboParams
import com.mimenix.middlebridge.swig.LVVEClipType
import com.mimenix.middlebridge.swig.PlayerStatus
import com.mimenix.middlebridge.swig.RotateSegmentReqStruct
import com.mimenix.middlebridge.swig.ScaleSegmentReqStruct
import com.mimenix.middlebridge.swig.SegmentRotateParam
import com.mimenix.middlebridge.swig.SegmentScaleParam
import com.mimenix.middlebridge.swig.SegmentTranslateParam
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.middlebridge.swig.TranslateSegmentReqStruct
import com.mimenix.middlebridge.swig.UpdateTimeRangeParam
import com.mimenix.middlebridge.swig.UpdateTimeRangeSegmentReqStruct
import com.mimenix.middlebridge.swig.VEAdapterConfig
import com.mimenix.middlebridge.swig.VectorOfAdjustSingleParam
import com.mimenix.middlebridge.swig.VectorOfMattingStroke
import com.mimenix.middlebridge.swig.VectorOfVideoMattingStrokeParam
import com.mimenix.middlebridge.swig.VideoAiMattingToggleParam
import com.mimenix.middlebridge.swig.VideoAiMattingToggleReqStruct
import com.mimenix.middlebridge.swig.VideoMattingStrokeParam
import com.mimenix.middlebridge.swig.getSurfacePointer
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.bean.MetaData
import com.mimenix.ve.data.VideoMetaDataInfo
import com.mimenix.ve.utils.MediaUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.UUID

class SimpleVideoPlayer(
    val path: String,
    private val previewView: SurfaceView?
) {

    /**
     * Native pointer of the current surface, or 0 when no surface is attached; set by bindSurface
     * and cleared in surfaceDestroyed.
     */
    var surfacePointer: Long = 0L
    /**
     * Hash code of the SurfaceHolder that owns the surface, passed to the session as the surface
     * id; 0 means none.
     */
    var surfaceId: Int = 0
    var surface: Surface? = null
    /**
     * Last time reported by the session's progress stream, written on the main thread after
     * progressListener has run.
     */
    var currentPosition: Long = 0L

    /**
     * Null until initPlayer creates it and again after release; public callers can read it but
     * only this class replaces it.
     */
    var session: ISession? = null
        private set
    private val disposables = CompositeDisposable()
    /**
     * Posts to the main looper so seekWithCallback runs its callback on a later pass of the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    var statusListener: ((PlayerStatus) -> Unit)? = null
    var progressListener: ((Boolean, Long) -> Unit)? = null

    // 懒加载获取视频信息
    private val videoInfo by lazy {
        MediaUtil.getVideoInfo(path)
    }

    init {
        // Runs during construction, before any session exists, so the callback only records the
        // surface; initPlayer attaches it later.
        bindSurface(previewView)
    }

    /**
     * 绑定 Surface
     */
    fun bindSurface(view: SurfaceView?) {
        // A null view or holder registers nothing; calling this again for another view adds
        // another callback that writes the same fields.
        view?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                val splashOptEnabled = PerformanceManagerHelper.splashOptEnabled
                if (splashOptEnabled) {
                    BLog.info("SimpleVideoPlayer", "surfaceCreated")
                }
                // Stored even when no session exists yet, so initPlayerNewArch can attach this
                // surface after it creates the session.
                surface = holder.surface
                surfacePointer = holder.surface.getSurfacePointer()
                // The holder's hash code identifies the surface; surfaceDestroyed sends the same
                // holder.hashCode() so the session detaches the matching surface.
                surfaceId = holder.hashCode()
                session?.setSurface(holder.surface, surfaceId)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // Keeps the session's preview size equal to the surface size; before initPlayer
                // the null session skips this.
                session?.setPreviewSize(width, height)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                val splashOptEnabled = PerformanceManagerHelper.splashOptEnabled
                if (splashOptEnabled) {
                    BLog.info("SimpleVideoPlayer", "surfaceDestroyed-beg")
                }
                // Detaches the surface from the session before the local fields are cleared.
                session?.setSurface(null, holder.hashCode())
                surface = null
                surfacePointer = 0L
                surfaceId = 0
                val splashOptEnabled2 = PerformanceManagerHelper.splashOptEnabled
                if (splashOptEnabled2) {
                    BLog.info("SimpleVideoPlayer", "surfaceDestroyed-end")
                }
            }
        })
        // A callback added after the surface already exists does not get surfaceCreated, so an
        // existing surface is recorded here directly.
        if (view?.holder?.surface != null) {
            surface = view.holder?.surface
            surfacePointer = view.holder?.surface?.getSurfacePointer() ?: 0L
            surfaceId = view.holder?.hashCode() ?: 0
        }
    }

    /**
     * 初始化播放器
     * @param canvasWidth 画布宽度
     * @param canvasHeight 画布高度
     * @param position 初始播放位置
     * @param clipStart 裁剪起始位置
     * @param clipDuration 裁剪时长
     * @param enableMatting 是否启用 AI 抠图
     * @param materialPath 素材路径
     * @param onReady 播放器初始化完成后的回调
     */
    fun initPlayer(
        canvasWidth: Int,
        canvasHeight: Int,
        position: Long? = null,
        clipStart: Long? = null,
        clipDuration: Long? = null,
        enableMatting: Boolean = false,
        materialPath: String? = null,
        onReady: ((ISession) -> Unit)? = null
    ) {
        // Delegates with its arguments unchanged, so the defaults declared here are the ones the
        // session setup sees.
        initPlayerNewArch(
            canvasWidth, canvasHeight,
            position, clipStart, clipDuration,
            enableMatting, materialPath, onReady
        )
    }

    /**
     * The steps below run in order on the calling thread: the session must exist before the video
     * is added, the video must be added before the first segment is read, and listeners are
     * subscribed before reset.
     */
    private fun initPlayerNewArch(
        canvasWidth: Int,
        canvasHeight: Int,
        position: Long?,
        clipStart: Long?,
        clipDuration: Long?,
        enableMatting: Boolean,
        materialPath: String?,
        onReady: ((ISession) -> Unit)?
    ) {
        // An unrecognised file gives an empty type string, which is passed on to MetaData as is.
        val type = getMaterialVideoMetaType(path)
        val metaData = MetaData(
            type = type,
            path = path,
            extra = "",
            name = path
        )
        var veAdapterConfig: VEAdapterConfig? = null

        // 配置 secondLogoPath、logoPath 和 generateGifPassThrough
        if (materialPath != null) {
            val workSpace = UUID.randomUUID().toString()
            val workDir = DirectoryUtil.getWorkSubDir(workSpace)
            veAdapterConfig = createVEAdapterConfig(workSpace, workDir).apply {
                veWrapperConfig.setSecondLogoPath("")
                veWrapperConfig.logoPath = materialPath
                veWrapperConfig.generateGifPassThrough = true
            }
        }

        // The preview stays invisible while the session is built and is shown again once onReady
        // has returned.
        previewView?.invisible()

        val metaDataList = listOf(metaData)
        val sessionConfig = createSessionConfigFromMetaData(metaDataList) {
            // Synchronous creation lets the lines below use the session right after
            // createSessionFromScene returns; automatic draft saving is turned off.
            setSyncCreate(true)
            setSaveDraftAuto(false)
            setVeConfig(veAdapterConfig)
        }

        val session = SessionManager.createSessionFromScene(SessionScene.SimpleVideo, sessionConfig)
        this.session = session
        // The config is released right after the session has been created from it.
        veAdapterConfig?.release()

        // 添加视频
        val addVideoParam = ActionParamFactory.createVideoAddParam(
            null,
            draft = session.draft,
            metaInfoList = metaDataList,
            0L,
            0,
            isReplace = false,
            targetTrackId = null
        )
        // The file becomes the first segment of the first track, which every later draft lookup in
        // this class reads.
        VideoClient.addVideo(session.lyraSession, AddVideoReqStruct().apply { params = addVideoParam })

        // 设置 Surface
        surface?.let { surface ->
            session.setSurfaceAndSeek(surface, surfaceId)
        }

        // 跳转到初始位置
        session.seek(position, 1)

        // 设置画布尺寸
        session.setCanvasSizeWithoutSeek(canvasWidth, canvasHeight)

        // 监听播放进度
        session.observable!!.playerProgressSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The listener runs before currentPosition is updated, so reading currentPosition
                // inside it gives the previous time.
                progressListener?.invoke(it.isSeek, it.time)
                currentPosition = it.time
            }
            .addTo(disposables)

        // 监听播放状态
        session.observable!!.playerStatusSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                statusListener?.invoke(status)
            }
            .addTo(disposables)
        // 重置播放器
        session.reset()
        // Yields null when the draft has no track or segment, or when the first segment is not a
        // SegmentVideo; the combo below then skips both trimming and matting.
        val segmentVideo = session.draft?.getTracks()?.firstOrNull()?.getSegments()?.firstOrNull() as? SegmentVideo
        BLog.debug("SimpleVideoPlayer", "initPlayerNewArch: path: ${segmentVideo?.material?.path}")

        val lyraSession = session.lyraSession
        // Trimming and matting are sent inside one combo named UPDATE_TIME_RANGE_SEGMENT.
        DraftClient.draftCombo(
            lyraSession,
            DraftComboParams().apply { comboName = "UPDATE_TIME_RANGE_SEGMENT" }
        ) { operateId ->
            applyTimeRangeAndMatting(
                clipStart,
                clipDuration,
                segmentVideo,
                lyraSession,
                enableMatting,
                this,
                operateId
            )
        }

        // Called only after the combo call has returned, with the session that is also stored in
        // this.session.
        onReady?.invoke(session)

        previewView?.show()
    }

    /**
     * 跳转并播放
     */
    fun seekAndResume(position: Long, resume: Boolean) {
        // Does nothing before initPlayer or after release.
        val session = this.session ?: return
        session.seek(position, 1)
        if (resume) {
            // Resuming goes through flush, the same call play uses.
            session.flush()
        }
    }

    /**
     * 跳转并回调播放位置
     */
    fun seekWithCallback(position: Long, resume: Boolean, callback: (Long) -> Unit) {
        seekAndResume(position, resume)
        // The callback gets the requested position, not currentPosition, and only on a later
        // main-thread turn after the seek call.
        handler.post {
            callback(position)
        }
    }

    /**
     * 跳转到指定位置
     */
    fun seekTo(position: Long) {
        session?.seek(position)
    }

    /**
     * 释放资源
     */
    fun release(onRelease: () -> Unit = {}) {
        // Disposing stops both listeners first, so no progress or status reaches them while the
        // session is destroyed.
        disposables.dispose()
        disposables.clear()
        session?.destroy()
        // With the session cleared, the seek, play, pause and edit methods return without effect;
        // onRelease runs after that.
        session = null
        onRelease()
    }

    /**
     * 平移、缩放并旋转视频
     */
    fun translate(
        durationS: Float,
        x: Float,
        y: Float,
        rotation: Float = 0f,
    ) {
        // Forwards all four values unchanged to translateSegment, where the first one is used as
        // both scale factors.
        translateSegment(durationS, x, y, rotation)
    }

    /**
     * 更新时间范围
     */
    fun updateTimeRange(clipStart: Long, clipDuration: Long) {
        updateTimeRangeInternal(clipStart, clipDuration)
    }

    /**
     * 获取视频类型
     */
    fun getMaterialVideoMetaType(filePath: String): String {
        // A path that MediaFile cannot classify maps to type -1, which falls through to an empty
        // content type.
        val mediaType = MediaFile.getFileType(filePath)
        val type = mediaType?.fileType ?: -1

        var contentType = ""
        when {
            MediaFile.isImage(type) -> {
                // Images are split by file content: a gif gives "gif", any other image "photo"; a
                // video gives "video".
                contentType = if (FileUtils.isGif(PolarisFileWrapper(filePath))) "gif" else "photo"
            }

            MediaFile.isVideo(type) -> {
                contentType = "video"
            }

            else -> {}
        }

        BLog.debug(EditBizComponent.TAG, "getMaterialVideoMetaType $filePath --> $contentType")
        return contentType
    }

    /**
     * 转换抠图描边
     */
    fun convertMattingStrokes(strokes: VectorOfMattingStroke?): VectorOfVideoMattingStrokeParam {
        // A null input returns an empty vector; otherwise each stroke becomes one new param in the
        // same order.
        val videoStrokes = VectorOfVideoMattingStrokeParam()

        strokes?.forEach { stroke ->
            val videoMattingStrokeParam = VideoMattingStrokeParam()
            videoMattingStrokeParam.setPath(stroke.path)
            videoMattingStrokeParam.setResourceId(stroke.resourceId)
            videoMattingStrokeParam.setThirdResourceId(stroke.thirdResourceId)
            videoMattingStrokeParam.setSourcePlatform(stroke.sourcePlatform)
            videoMattingStrokeParam.setResourceName(stroke.resourceName)
            videoMattingStrokeParam.setColor(stroke.color)

            // Each stroke's adjust params are copied into a new vector of their own.
            val vectorOfAdjustSingleParam = VectorOfAdjustSingleParam()
            stroke.adjustParams.forEach { effect ->
                val adjustSingleParam = AdjustSingleParam()
                adjustSingleParam.setAdjustKey(effect.adjustKey)
                adjustSingleParam.setAdjustValue(effect.adjustValue)
                adjustSingleParam.setDefaultValue(effect.defaultValue)
                vectorOfAdjustSingleParam.addElement(adjustSingleParam)
            }
            videoMattingStrokeParam.setAdjustParams(vectorOfAdjustSingleParam)

            videoStrokes.addElement(videoMattingStrokeParam)
        }

        return videoStrokes
    }

    /**
     * 获取视频信息
     */
    fun getVideoInfo(): VideoMetaDataInfo {
        return videoInfo
    }

    /**
     * 暂停播放
     */
    fun pause() {
        session?.commit()
    }

    /**
     * 开始播放
     */
    fun play() {
        session?.flush()
    }

    /**
     * Sends translation, scale and rotation for the first segment of the first track inside one
     * TRANSLATE_SEGMENT combo.
     */
    private fun translateSegment(durationS: Float, x: Float, y: Float, rotation: Float) {
        val wrapperSession = session ?: return

        if (wrapperSession.isDestroyed) {
            BLog.error("SimpleVideoPlayer", "SessionWrapper is destroyed")
        }

        // Returns without a combo when the draft has no track or segment.
        val segment = wrapperSession.draft?.getTracks()?.firstOrNull()?.getSegments()?.firstOrNull() ?: return
        val segmentId = segment.id
        val session = wrapperSession.lyraSession

        DraftClient.draftCombo(
            session,
            DraftComboParams().apply { comboName = "TRANSLATE_SEGMENT" }
        ) { operateId ->
            // 平移
            val translation = TransformUtils.createTranslation(x, y)
            // Coordinates come from TransformUtils.createTranslation, not from x and y directly.
            val translateParam = SegmentTranslateParam().apply {
                this.segmentId = segmentId
                this.x = translation.x.toDouble()
                this.y = translation.y.toDouble()
            }
            CommonClient.translateSegment(
                session,
                TranslateSegmentReqStruct().apply { params = translateParam }
            )

            // 缩放
            val scaleParam = SegmentScaleParam().apply {
                this.segmentId = segmentId
                // Both scale axes receive the same value, so the segment is scaled uniformly.
                this.x = durationS.toDouble()
                this.y = durationS.toDouble()
            }
            CommonClient.scaleSegment(
                session,
                ScaleSegmentReqStruct().apply { params = scaleParam }
            )

            // 旋转
            val rotateParam = SegmentRotateParam().apply {
                this.segmentId = segmentId
                this.rotation = rotation.toDouble()
            }
            CommonClient.rotateSegment(
                session,
                RotateSegmentReqStruct().apply { params = rotateParam }
            )
        }
    }

    /**
     * Returns silently before initPlayer, after release, or when the first segment is not a
     * SegmentVideo.
     */
    private fun updateTimeRangeInternal(newClipStart: Long, newClipDuration: Long) {
        val wrapperSession = session ?: return

        val video = wrapperSession.draft?.getTracks()?.firstOrNull()?.getSegments()?.firstOrNull() as? SegmentVideo ?: return

        val session = wrapperSession.lyraSession

        DraftClient.draftCombo(
            session,
            DraftComboParams().apply { comboName = "UPDATE_TIME_RANGE_SEGMENT" }
        ) { operateId ->
            updateClipTimeRange(video, newClipStart, session, newClipDuration, operateId)
        }
    }

    companion object {

        /**
         * 应用时间范围和抠图
         */
        private fun applyTimeRangeAndMatting(
            clipStart: Long?,
            clipDuration: Long?,
            video: SegmentVideo?,
            session: LyraSession,
            enableMatting: Boolean,
            player: SimpleVideoPlayer,
            operateId: Long
        ) {
            // Null clipStart and clipDuration count as 0; a duration of 0 or a null video skips
            // trimming entirely.
            val clipStartParam = UpdateTimeRangeParam()
            val clipDurationParam = UpdateTimeRangeParam()
            val finalClipStart = clipStart ?: 0L
            val finalClipDuration = clipDuration ?: 0L

            video?.takeIf { finalClipDuration != 0L }?.let {
                val maxDuration = it.material.duration

                // A start of 0 sends no start trim.
                if (finalClipStart != 0L) {
                    clipStartParam.apply {
                        this.segId = it.id
                        this.clipType = LVVEClipType.ClipStart
                        this.clipTime = finalClipStart
                        this.isRecord = true
                    }
                    CommonClient.updateTimeRangeSegment(
                        session,
                        UpdateTimeRangeSegmentReqStruct().apply { params = clipStartParam }
                    )
                }

                // The duration trim is sent only when the clip ends before the material does: for
                // material 10000, start 2000 and duration 5000 both trims are sent, while for
                // duration 9000 the end 11000 is not below 10000, so only the start trim is sent.
                if (finalClipStart + finalClipDuration < maxDuration) {
                    clipDurationParam.apply {
                        this.segId = it.id
                        this.clipType = LVVEClipType.ClipDuration
                        this.clipTime = finalClipDuration
                        this.isRecord = true
                    }
                    CommonClient.updateTimeRangeSegment(
                        session,
                        UpdateTimeRangeSegmentReqStruct().apply { params = clipDurationParam }
                    )
                }
            }

            // 开启 AI 抠图
            val videoMattingParam = VideoAiMattingToggleParam()
            // Matting is requested only with both a segment and enableMatting, and it reuses the
            // segment's own matting settings and strokes.
            if (video != null && enableMatting) {
                videoMattingParam.apply {
                    this.segIds.add(video.id)
                    this.interactiveTime = video.matting.interactiveTime
                    this.blendMode = video.matting.blendMode
                    this.flag = video.matting.flag
                    this.path = video.matting.path
                    this.strokes = player.convertMattingStrokes(video.matting.strokes)
                }
                VideoClient.toggleVideoAiMatting(
                    session,
                    VideoAiMattingToggleReqStruct().apply { params = videoMattingParam }
                )
            }
        }

        /**
         * 更新剪辑时间范围
         */
        private fun updateClipTimeRange(video: SegmentVideo, clipStart: Long, session: LyraSession, clipDuration: Long, operateId: Long) {
            // Each trim is sent only if it differs from the segment's current source range, so an
            // unchanged range sends no request.
            val sourceTimeRange = video.sourceTimeRange

            val clipStartParam = UpdateTimeRangeParam()
            if (sourceTimeRange.start != clipStart) {
                clipStartParam.apply {
                    this.segId = video.id
                    this.clipType = LVVEClipType.ClipStart
                    // The start is sent relative to the current source start: a range starting at
                    // 1000 with clipStart 3000 sends 2000.
                    this.clipTime = clipStart - sourceTimeRange.start
                    this.isRecord = true
                }
                CommonClient.updateTimeRangeSegment(
                    session,
                    UpdateTimeRangeSegmentReqStruct().apply { params = clipStartParam }
                )
            }

            val clipDurationParam = UpdateTimeRangeParam()
            // clipDuration is compared with the range's end time and then reduced by clipStart, so
            // clipStart 3000 and clipDuration 8000 send 5000.
            if (sourceTimeRange.getEndTime() != clipDuration) {
                clipDurationParam.apply {
                    this.segId = video.id
                    this.clipType = LVVEClipType.ClipDuration
                    this.clipTime = clipDuration - clipStart
                    this.isRecord = true
                }
                CommonClient.updateTimeRangeSegment(
                    session,
                    UpdateTimeRangeSegmentReqStruct().apply { params = clipDurationParam }
                )
            }

            // Both params are freed after the combo's requests have been sent, including those
            // that were never filled.
            clipStartParam.delete()
            clipDurationParam.delete()
        }
    }
}
