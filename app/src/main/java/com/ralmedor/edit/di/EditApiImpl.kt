/*
 * Serves the edit API from draft sessions kept by SessionManager and from draft rows in the local
 * draft database. Rows are looked up by render task id. The row's project id locates the directory
 * used for cover paths and deletion, and its draft file is read to build a preview session. That
 * session's version is handed out as the session id. Player creation, modification checks and
 * export take that id back and resolve it through SessionManager.getSession. They return null or
 * false, or log and stop, when no session is found.
 */
package com.ralmedor.edit.di

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.dreamina.utils.coroutine.launchInScope
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.router.SmartRouter
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.attachment.PippitShotsAttachmentControl
import com.ralmedor.edit.component.DraftPreviewEditRevision
import com.ralmedor.edit.component.DraftPreviewModificationState
import com.ralmedor.edit.component.InitCanvasSizeCompanion
import com.ralmedor.edit.component.shots.buildEditExtraData
import com.ralmedor.edit.draft.task.DraftPreloadUtils
import com.ralmedor.edit.shots.checkAllResDownloaded
import com.ralmedor.edit.utils.EditorPlayer
import com.ralmedor.edit.utils.WatermarkUtils
import com.ralmedor.editapi.IEditApi
import com.ralmedor.editapi.IEditorPlayer
import com.ralmedor.host.hook.StartMainActivityHook
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.container.session.core.ISessionScene
import com.mimenix.container.session.core.Scene
import com.mimenix.container.session.core.SessionManager
import com.mimenix.container.session.creator.createSessionConfig
import com.mimenix.core.ext.setExtra
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

class EditApiImpl : IEditApi {

    private val logTag = "EditApiImpl"

    override fun isAllResDownloaded(sessionId: Int): Boolean {
        // A missing session gives a null lyraSession, and that null is still passed to the
        // checkAllResDownloaded extension, so the extension's result also covers an unknown id.
        // The value is logged before it is returned.
        val isDownloaded = SessionManager.getSession(sessionId)?.lyraSession.checkAllResDownloaded()
        BLog.debug(logTag,"isDraftResDownloaded: $sessionId, isALLResourceDownloaded=$isDownloaded")
        return isDownloaded
    }

    override fun findEditRevision(renderTaskId: String): String {
        // Callers get an empty string instead of null when no revision is recorded for the task.
        return DraftPreviewEditRevision.findRevision(renderTaskId).orEmpty()
    }

    override suspend fun isPreviewModified(renderTaskId: String?): Boolean {
        // A null task id is looked up as an empty string.
        return DraftPreviewModificationState.read(renderTaskId.orEmpty())
    }

    override fun createEditorPlayer(sessionId: Int, lifecycleOwner: LifecycleOwner): IEditorPlayer? {
        // Ids of zero or below never produce a player, and neither does an id SessionManager does
        // not return a session for. Callers get null in both cases.
        return if (sessionId > 0) {
            val session = SessionManager.getSession(sessionId)
            if (session == null) null else EditorPlayer(session, lifecycleOwner)
        } else {
            null
        }
    }

    /**
     * Work order is: find the project directory from the first matching row, delete that
     * directory, delete the rows, then send the cover event. All of it runs on the IO dispatcher.
     */
    override suspend fun deleteDraft(renderTaskId: String?) {
        withContext(Dispatchers.IO) {
            LocalRepository.getLocalDraftDao()
                .queryByUid(renderTaskId.orEmpty())
                .firstOrNull()
                ?.let { localDraft ->
                    localDraft.projectId?.let {
                        DirectoryUtil.getProjectDir(it)
                    }
                }
                ?.let { dir ->
                    dir.deleteRecursively()
                }

            // This must come after the directory lookup, because the project id needed to find the
            // directory is stored in the rows removed here. When there is no row or no project id,
            // the file delete is skipped but this delete and the event still run.
            LocalRepository.getLocalDraftDao()
                .deleteByUid(renderTaskId.orEmpty())

            // Reports an empty path for this task under onLocalCoverUpdated. The trailing empty
            // lambda ignores the send callback.
            LynxMsgCenter.sendEvent(
                "onLocalCoverUpdated",
                "",
                json {
                    put(
                        "data", json {
                            put("render_task_id", renderTaskId)
                            put("path", "")
                        }
                    )
                }
            ) {}
        }
    }

    override suspend fun getLocalCoverPath(renderTaskId: String?): String? {
        // Resolves the project directory the same way deleteDraft does. It returns a path only
        // when the directory exists on disk, and null otherwise.
        return withContext(Dispatchers.IO) {
            LocalRepository.getLocalDraftDao()
                .queryByUid(renderTaskId.orEmpty())
                .firstOrNull()
                ?.let { localDraft ->
                    localDraft.projectId?.let {
                        DirectoryUtil.getProjectDir(it)
                    }
                }
                ?.let {
                    // For a path P the result is P followed by "?time=" and the current
                    // milliseconds. Two calls in different milliseconds therefore give different
                    // strings for the same directory.
                    if (it.exists()) {
                        // 加个时间戳更新cover
                        it.absolutePath + "?time=" + System.currentTimeMillis()
                    } else null
                }
        }
    }

    override suspend fun preloadDraft(renderTaskId: String?) {
        DraftPreloadUtils.preLoad(renderTaskId)
    }

    /**
     * 创建 createSession,并返回 sessionId
     */
    private fun createSession(renderTaskId: String?, file: File): Int{
        // The scene object marks this as a Preview session named "preview". The session is then
        // built from the draft file's JSON text.
        val session = SessionManager.newSession(
            object : ISessionScene {

                override val scene: Scene
                    get() = Scene.Preview

                override val name: String
                    get() = "preview"

            }
        )
        // Reads the whole file on the calling thread, because fetchPairInfo calls this outside its
        // IO block.
        val draftJson = file.readText()
        SessionManager.applySegmentJointRule()
        val sessionAns = SessionManager.createSessionFromSession(
            session,
            createSessionConfig(
                draftJson,
                renderTaskId
            ) {
                setSyncCreate(true)
                setCompanionList(listOf(InitCanvasSizeCompanion()))
            }
        )
        sessionAns.executeWithSession {
            // The watermark is added in a new main-dispatcher scope, so it may run after this
            // method has already returned the id.
            CoroutineScope(Dispatchers.Main).launch {
                it.lyraSession?.let { lyraSession ->
                    WatermarkUtils.addAIWaterMark(lyraSession)
                }
            }
        }
        BLog.info(logTag, "initProducerInfoObserver, sessionId = ${sessionAns.version}")


        // This version is the number callers later pass back as sessionId.
        return sessionAns.version
    }

    /**
     * 获取 pairList: Pair<projectId,sessionId>
     */
    override suspend fun fetchPairInfo(renderTaskId: String?): Pair<String, Int>{
        // Only the first row matching the task id is used.
        val localDraftEntity = withContext(Dispatchers.IO) {
            LocalRepository.getLocalDraftDao()
                .queryByUid(renderTaskId.orEmpty())
                .firstOrNull()
        }

        // -1 remains when there is no row or the draft file does not exist. If there is no row,
        // the project id in the pair is also empty.
        var sessionId = -1
        if (localDraftEntity != null){
            val file = PolarisFileWrapper(localDraftEntity.draftDir, localDraftEntity.draftName)
            if (file.exists()) {
                // The row's projectId, not renderTaskId, is what createSession receives as its
                // task id.
                sessionId = createSession(localDraftEntity.projectId, file)
            }
        }
        return Pair(localDraftEntity?.projectId ?: "", sessionId)
    }

    override suspend fun isDraftModified(sessionId: Int, renderTaskId: String?): Boolean {
        val isModified = LocalRepository.isDraftModified(renderTaskId.orEmpty())
        // A session id of -1, which fetchPairInfo returns on failure, forces false even when the
        // repository reports a change. Ids of 0 and above pass through.
        val isModifiedAndAvailable = isModified && sessionId > -1
        BLog.info(logTag, "isDraftModified: sessionId=$sessionId, isModified=${isModifiedAndAvailable}")
        return isModifiedAndAvailable
    }

    override fun doExport(
        activity: Activity,
        title: String,
        pageFrom: String,
        renderTaskId: String?,
        sessionId: Int?,
        reportJsonData: JSONObject?,
        ugcInspirationPublishInfo: Any?,
        producerReportParams: JSONObject?,
        producerShareInfo: Any?
    ) {
        // A null id or an unknown session logs an error and returns without starting the export.
        if (sessionId == null) {
            BLog.error(logTag, "doExport: sessionId is null")
            return
        }
        val session = SessionManager.getSession(sessionId)
        if (session == null) {
            BLog.error(logTag, "doExport: session is null, sessionId = $sessionId")
            return
        }

        // The export screen is only started from the saveDraft callback, so it opens after the
        // save call reports back. The save is called with true.
        session.saveDraft(true) {
            GlobalScope.launchInScope() {
                // A destroyed or finishing activity cannot start the next screen, so the coroutine
                // ends here.
                if (activity.isDestroyed || activity.isFinishing) return@launchInScope
                // The background music title is loaded from the draft's attachment only when the
                // draft has an id. Otherwise bgmTitle is null and is passed on that way.
                val bgmTitle = session.draft?.id?.let {
                    PippitShotsAttachmentControl(
                        session.lyraSession, it
                    ).loadAttachment()
                }?.bgm?.title
                val editExtraData = session.buildEditExtraData(renderTaskId, bgmName = bgmTitle)

                val intent = SmartRouter.a(
                    activity,
                    "//export"
                ).a(
                    "session_id",
                    sessionId
                ).a(
                    "key_export_video_title",
                    title
                ).a("page_from", pageFrom)
                    .b()
                // These extras are attached after the intent is built, and the nullable values are
                // passed as given.
                intent.setExtra(
                    "key_edit_extra_data",
                    editExtraData
                )
                intent.setExtra(
                    "key_report_json_data",
                    reportJsonData
                )
                intent.setExtra(
                    "ugc_inspiration_publish_info",
                    ugcInspirationPublishInfo
                )
                intent.setExtra(
                    "producer_report_params",
                    producerReportParams
                )
                intent.setExtra("producer_share_info", producerShareInfo)
                // This only logs and does not change what happens next.
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
                }
                // The host hook adjusts the intent's flags just before the activity starts.
                StartMainActivityHook.fixIntentFlag(intent)
                activity.startActivity(intent)
            }
        }
    }
}
