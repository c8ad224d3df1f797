/*
 * Saves an editing session's draft to storage. process turns the save flags into booleans.
 * saveDraftAsync runs one save at a time on the main dispatcher and merges calls that arrive
 * mid-save. doSaveDraft builds a ProjectSnapshot from the current draft. doSaveDraftWithCover
 * exports the draft JSON, writes or copies the cover, saves through IDraftHelper and can record
 * media file info. Within this class, saving and pendingSaveRequest, the state shared by
 * overlapping calls, are touched only inside main-dispatcher coroutines; fromSplit switches the
 * JSON source to the split-screen export.
 */
package com.mimenix.container.session.save

import android.graphics.Bitmap
import android.os.SystemClock

import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.lemon.lv.database.LVDatabase
import com.lemon.lv.database.entity.ProjectSnapshot
import com.mimenix.config.obtainConfig
import com.mimenix.container.session.config.DraftActionToMainConfig
import com.mimenix.container.session.config.DraftActionToMainConfigSetting
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.config.updateSessionSetting
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getCommerceInfo
import com.mimenix.container.session.ext.getCommerceTemplateId
import com.mimenix.container.session.ext.createProjectSnapshot
import com.mimenix.container.session.ext.getFrameBitmap
import com.mimenix.container.session.ext.getFrameBitmap
import com.mimenix.container.session.ext.getPurchaseInfo
import com.mimenix.container.session.ext.hasImageToImageSegment
import com.mimenix.container.session.ext.isGeneratedByCopy
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.draft.data.template.extraInfo.ExtraInfoModel
import com.mimenix.draft.data.template.extraInfo.ExtraInfoUtil
import com.mimenix.draft.proto.CopyResPathMapInfo
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.AbSettingsClient
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.SplitScreenClient
import com.mimenix.middlebridge.swig.GetAvFileInfoSyncReqStruct
import com.mimenix.middlebridge.swig.GetMinimalDraftEnableReqStruct
import com.mimenix.middlebridge.swig.SplitScreenExportJsonReqStruct
import com.mimenix.middlebridge.swig.SplitScreenExportJsonRespStruct
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.util.BitmapSaveUtils
import com.mimenix.ve.utils.SessionDraftUtils
import com.mimenix.ve.utils.VEUtils
import com.mimenix.ve.utils.coverPath
import com.mimenix.ve.utils.isSimpleCover

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 剪辑场景的保存草稿处理器
 */
class EditSaveDraftProcessor @JvmOverloads constructor(private val fromSplit: Boolean = false) :
    ISaveDraftProcessor {

    companion object {

        private const val TAG = "NewSession.EditSaveDraftProcessor"

        /**
         * Merged intent of queued save calls. Each flag is OR-ed across requests, so a later call
         * never drops a cover update or file-info save that an earlier queued call asked for.
         */
        data class SaveRequest(val updateCover: Boolean, val saveFileInfo: Boolean)
    }

    /**
     * True from the start of a save run until its pending loop drains. While it is set, new calls
     * are queued instead of starting a second run.
     */
    var saving = false
    /**
     * Holds at most one merged request. It is null when nothing is waiting.
     */
    var pendingSaveRequest: SaveRequest? = null

    override fun process(
        session: ISession,
        editType: String,
        saveFlags: Int,
        logic: ISaveDraftLogic?,
        reuseExistingCover: Boolean,
        callback: ((Boolean?) -> Unit)?
    ) {
        // Example: saveFlags = 3 makes updateCover and saveFileInfo both true. A value of 2 sets
        // only saveFileInfo, and 0 still saves the draft with neither extra step.
        updateSessionSetting(TAG, "saveDraft saveFlags: $saveFlags")

        // bit0：更新封面，bit1：保存文件信息
        saveDraftAsync(session,
            updateCover = saveFlags and 1 == 1,
            editType = editType,
            saveFileInfo = saveFlags and 2 == 2,
            logic = logic,
            reuseExistingCover = reuseExistingCover,
            callback = callback
        )
    }

    /**
     * The callback gets false when session.isActive is set and nothing is saved. It gets null when
     * the request was merged into a running save, whose completion is reported only to the call
     * that started the run. It gets true once the run and every merged follow-up finish.
     * session.scope must be non-null or this throws.
     */
    private fun saveDraftAsync(
        session: ISession,
        updateCover: Boolean,
        editType: String,
        saveFileInfo: Boolean,
        logic: ISaveDraftLogic?,
        reuseExistingCover: Boolean,
        callback: ((Boolean?) -> Unit)?
    ) {
        // Between the isActive check and setting saving there is no suspension point, so two
        // launches on the main thread cannot both pass the saving check.
        session.scope!!.launch(Dispatchers.Main.immediate) {
            if (session.isActive) {
                callback?.invoke(false)
                return@launch
            }
            updateSessionSetting(TAG, "saveDraftFlag saving: $saving")
            // 异步保存中，记录一下需求
            if (saving) {
                // Example: pending {cover=true, info=false} plus a new call (false, true) becomes
                // {true, true}, and the next loop pass performs one save covering both.
                pendingSaveRequest = pendingSaveRequest?.let {
                    SaveRequest(it.updateCover || updateCover, it.saveFileInfo || saveFileInfo)
                } ?: SaveRequest(updateCover, saveFileInfo)
                callback?.invoke(null)
                return@launch
            }
            saving = true
            // saving stays true for the whole action, so any call arriving meanwhile lands in
            // pendingSaveRequest instead of starting a parallel save.
            session.scope!!.sendAction {
                withContext(Dispatchers.Main.immediate) {
                    doSaveDraft(session, updateCover, editType, saveFileInfo, logic, reuseExistingCover)
                    // 保存期间又有新的保存请求时，按合并后的请求继续保存
                    while (pendingSaveRequest != null) {
                        val nextUpdateCover = pendingSaveRequest?.updateCover ?: updateCover
                        val nextSaveFileInfo = pendingSaveRequest?.saveFileInfo ?: saveFileInfo
                        // Clearing before the save means a request that arrives during the next
                        // doSaveDraft is seen by the following loop check rather than lost.
                        // editType, logic and reuseExistingCover stay those of the first call;
                        // only the two flags come from merged requests.
                        pendingSaveRequest = null
                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.i(TAG, "Concurrent Save")
                        }
                        doSaveDraft(session, nextUpdateCover, editType, nextSaveFileInfo, logic, reuseExistingCover)
                    }
                    // The loop check and this reset have no suspension between them, so a request
                    // cannot slip in after the last check and be left unprocessed.
                    saving = false
                    callback?.invoke(true)
                }
            }
        }
    }

    /**
     * Returns quietly when session.isActive is set or the draft client returns no draft. Otherwise
     * it collects draft data, builds the snapshot on IO, then does the heavy saving on the Default
     * dispatcher.
     */
    suspend fun doSaveDraft(
        session: ISession,
        updateCover: Boolean,
        editType: String,
        saveFileInfo: Boolean,
        logic: ISaveDraftLogic?,
        reuseExistingCover: Boolean
    ) {

        updateSessionSetting(TAG, "doSaveDraft")

        if (session.isActive) {
            updateSessionSetting(TAG, "session is deleted")
            return
        }
        val draft = DraftClient.getDraft(session.lyraSession) ?: return
        val isDefaultCover = draft.isSimpleCover()
        val hasI2iSegment = draft.hasImageToImageSegment()
        // 更新对应的ProjectSnapshot
        val projectSnapshot = withContext(Dispatchers.IO) {
            draft.createProjectSnapshot(
                editType,
                "edit",
                draft.getPurchaseInfo(),
                draft.getCommerceInfo().nonEmptyOrNull(),
                draft.getCommerceTemplateId(),
                isGeneratedByCopy = draft.isGeneratedByCopy()
            )
        }.apply {
            this.hasI2iGameplay = hasI2iSegment
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "hasI2iGameplay: $hasI2iSegment")
        }
        // Example: two tracks with 3 and 2 segments give segmentCount 5.
        var segmentCount = 0
        draft.tracks.forEach {
            segmentCount += it.segments.size
        }
        projectSnapshot.segmentCount = segmentCount

        projectSnapshot.freeRenderIndexModeOn = draft.isFreeRenderIndexModeOn
        val latestSnapshot = withContext(Dispatchers.IO) {
            LVDatabase.instance.projectSnapshotDao().queryLatestProjectSnapshot(draft.id)
        }
        // Only isPropertyFavorites is carried over from the stored row. With no earlier snapshot,
        // the value set by createProjectSnapshot stays.
        latestSnapshot?.let {
            projectSnapshot.isPropertyFavorites = it.isPropertyFavorites
        }
        // logic runs after the defaults above, so its changes win, and it also receives the
        // previous snapshot, which may be null.
        logic?.onModifyProjectSnapshot(session, projectSnapshot, latestSnapshot)
        // The canvas size becomes the captured cover size. Material paths go to saveDraft, and
        // video paths feed the optional file-info step.
        val canvasSize = session.canvasSize
        val materialPaths = SessionDraftUtils.collectMaterialPaths(draft)
        val videoPaths = SessionDraftUtils.collectVideoPaths(draft)
        val coverPath = draft.coverPath
        withContext(Dispatchers.Default) {
            doSaveDraftWithCover(
                session,
                draft.id,
                updateCover,
                isDefaultCover,
                coverPath,
                draft.retouchCover?.retouchPath,
                canvasSize.width,
                canvasSize.height,
                projectSnapshot,
                materialPaths,
                videoPaths,
                saveFileInfo,
                (Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting).getCopyResPathMap(session),
                logic,
                reuseExistingCover
            )
        }
    }

    /**
     * 清理草稿缓存目录下除当前封面外的 cover_ 文件和 retouch_ 目录
     */
    private fun clearCoverTempFiles(projectId: String, newCover: String, tempCover: String?) {
        // Runs fire-and-forget on GlobalScope, so callers never wait and it is not tied to the
        // session scope. Only direct children are visited. Entries match by substring of the whole
        // absolute path, and the current cover file and retouch directory are kept.
        GlobalScope.launch(Dispatchers.IO) {
            val coverDir = File(DirectoryUtil.getCacheSubDir(projectId))
            if (!coverDir.isDirectory) {
                return@launch
            }
            var count = 0
            var failCount = 0
            coverDir.walk().maxDepth(1).forEach {
                try {
                    if (it.isDirectory
                        && it.absolutePath.contains("retouch_")
                        && it.absolutePath != tempCover
                    ) {
                        if (!it.deleteRecursively()) {
                            failCount++
                        }
                        // count includes failed deletions, and failCount is the subset that
                        // failed. An entry that throws is logged and counted in neither.
                        count++
                    } else if (it.isFile
                        && it.absolutePath.contains("cover_")
                        && it.absolutePath != newCover
                    ) {
                        if (!FileUtil.deleteFile(it)) {
                            failCount++
                        }
                        count++
                    }
                } catch (e: Exception) {
                    BLog.e(TAG, "clearCoverTempFiles delete file fail, err=", e)
                }
            }
            BLog.i(TAG, "clearCoverTempFiles count=$count failCount=$failCount")
        }
    }

    /**
     * Exports the draft JSON, optionally refreshes the cover and first-frame images, then saves
     * the draft and snapshot and optionally the per-video file info. Finally it notifies logic and
     * the session observable.
     */
    suspend fun doSaveDraftWithCover(
        session: ISession,
        projectId: String,
        updateCover: Boolean,
        isDefaultCover: Boolean,
        draftCoverPath: String,
        retouchCoverPath: String?,
        coverWidth: Int,
        coverHeight: Int,
        projectSnapshot: ProjectSnapshot,
        materialPaths: Set<String>,
        videoPaths: Set<String>,
        saveFileInfo: Boolean,
        copyResPathMapInfo: CopyResPathMapInfo?,
        logic: ISaveDraftLogic?,
        reuseExistingCover: Boolean
    ) {
        updateSessionSetting(TAG, "doSaveDraft1 projectId: $projectId")
        val startTime = SystemClock.uptimeMillis()

        // Three JSON sources exist. Split-screen export turns a null response into an empty
        // string. The other two read the minimal-draft switch and call getDraftJsonWithFlag, on
        // the current dispatcher or on Main when saveDraftLoadDraftEnable is true.
        val draftJson: String? = if (fromSplit) {
            val splitScreenExportJsonRespStruct: SplitScreenExportJsonRespStruct? =
                SplitScreenClient.splitScreenExportJson(session.lyraSession, SplitScreenExportJsonReqStruct())
            splitScreenExportJsonRespStruct?.json ?: ""
        } else if (!(obtainConfig(DraftActionToMainConfigSetting::class) as DraftActionToMainConfig).saveDraftLoadDraftEnable) {
            //最小化草稿开关
            val minimalDraftEnable: Boolean =
                AbSettingsClient.getMinimalDraftEnable(GetMinimalDraftEnableReqStruct()).enable
            DraftClient.getDraftJsonWithFlag(session.lyraSession, minimalDraftEnable)
        } else {
            // 在主线程获取草稿json
            withContext(Dispatchers.Main) {
                //最小化草稿开关
                val minimalDraftEnable: Boolean =
                    AbSettingsClient.getMinimalDraftEnable(GetMinimalDraftEnableReqStruct()).enable
                DraftClient.getDraftJsonWithFlag(session.lyraSession, minimalDraftEnable)
            }
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "updateCover=$updateCover, isDefaultCover=$isDefaultCover, " +
                    "coverWidth=$coverWidth, coverHeight=$coverHeight")
        }
        if (updateCover) {
            // A frame is captured only for a default cover or when the session setting's
            // isSaveEnabled is true. Otherwise only the custom-cover copy below can run.
            if (isDefaultCover || (Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting).isSaveEnabled()) {
                val coverPath = DirectoryUtil.getCoverFile(projectId).absolutePath
                val firstFramePath = DirectoryUtil.getFirstFramePicFileById(projectId).absolutePath

                // When reuseExistingCover is set and both files already exist, no frame is
                // captured and the bitmap is null, so nothing is rewritten. Otherwise the third
                // getFrameBitmap argument mirrors reuseExistingCover.
                val bitmap: Bitmap? = if (reuseExistingCover) {
                    if (FileUtil.exists(coverPath) && FileUtil.exists(firstFramePath)) {
                        // 封面与首帧已存在，直接通知封面路径
                        if (VEUtils.isCoverNotifyEnabled()) {
                            session.observable?.getCoverPathSubject()?.onNext(coverPath)
                        }
                        null
                    } else {
                        session.getFrameBitmap(coverWidth, coverHeight, true)
                    }
                } else {
                    session.getFrameBitmap(coverWidth, coverHeight, false)
                }

                if (bitmap != null) {
                    // Whenever a bitmap exists, the first-frame file is always written. Only for a
                    // default cover is it also copied over the cover file.
                    val firstFrameFile = BitmapSaveUtils.saveBitmap(firstFramePath, bitmap)
                    if (isDefaultCover && firstFrameFile != null && firstFrameFile.exists()) {
                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.i(TAG, "isDefaultCover, need firstFrameFile")
                        }
                        // 默认封面直接使用首帧作为封面
                        runCatching {
                            firstFrameFile.copyTo(PolarisFileWrapper(coverPath), true)
                        }.exceptionOrNull()?.let {
                            // A failed copy is reported but not thrown, so saving the draft still
                            // goes ahead.
                            EnsureManager.a(it, "copy first frame as cover file failed")
                        }
                        if (VEUtils.isCoverNotifyEnabled()) {
                            session.observable?.getCoverPathSubject()?.onNext(coverPath)
                        }
                    }
                    // The bitmap is not used after the first frame is saved, so its memory is
                    // released here.
                    bitmap.recycle()
                }
            }
            if (!isDefaultCover) {
                // 非默认封面：复制到封面路径并清理临时文件
                val specifyCoverPath = DirectoryUtil.getCoverFile(projectId).absolutePath
                // The copy is skipped when the draft already points at the standard cover path or
                // when its cover file is missing.
                if (draftCoverPath != specifyCoverPath && PolarisFileWrapper(draftCoverPath).exists()) {
                    PolarisFileWrapper(draftCoverPath).copyTo(PolarisFileWrapper(specifyCoverPath), true)
                }
                clearCoverTempFiles(projectId, draftCoverPath, retouchCoverPath)
            }
        }

        // draftJson is asserted non-null below, so a null from getDraftJsonWithFlag throws before
        // anything is saved.
        val helper = Broker.b.a().a(IDraftHelper::class.java).e() as IDraftHelper
        // The draft is saved on every call, whether or not a cover was requested.
        // Without a path map from the setting, an empty map is saved.
        helper.saveDraft(projectId, draftJson!!, projectSnapshot, materialPaths, copyResPathMapInfo ?: CopyResPathMapInfo())

        if (saveFileInfo) {
            // The LinkedHashMap keeps the order of videoPaths. A null file-info result is stored
            // as an empty string, so each path still gets an entry.
            val originAllMedias = LinkedHashMap<String, String>()
            videoPaths.forEach {
                val getAvFileInfoSyncReqStruct = GetAvFileInfoSyncReqStruct()
                getAvFileInfoSyncReqStruct.setPath(it)
                val avFileInfo = CommonClient.getAvFileInfoSync(session.lyraSession, getAvFileInfoSyncReqStruct).result ?: ""
                originAllMedias[it] = avFileInfo
            }
            // The existing retouchCover entry is read back first so rewriting the extra-info model
            // does not drop it. It falls back to an empty map.
            val retouchCover = ExtraInfoUtil.loadExtraInfo(projectId)?.retouchCover
            val model = ExtraInfoModel(true, originAllMedias, retouchCover ?: emptyMap())
            ExtraInfoUtil.saveExtraInfo(projectId, model)
        }
        // logic and observers of stringValueSubject hear about the save only after the draft and
        // any file info are written.
        logic?.onSaveFile(session, projectSnapshot, projectId)
        session.observable.stringValueSubject.onNext(projectId)
        if (PerformanceManagerHelper.splashOptEnabled) {
            // The time measured runs from the JSON export to the notifications. It leaves out the
            // snapshot building done earlier in doSaveDraft.
            BLog.d(TAG, "save drafts cost ${SystemClock.uptimeMillis() - startTime}ms")
        }
    }

}
