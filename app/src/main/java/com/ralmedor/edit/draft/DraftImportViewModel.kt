/*
 * Imports a draft for a render task id into screen state. It first reuses a stored local record
 * whose draft file is still on disk. Otherwise it fetches package info, checks it, converts the
 * raw draft JSON through DraftDataHelper and queues a download task. Loading, Success and Fail are
 * all published by copying importState into the single DraftUiState. Only one import job runs at a
 * time, and saving to the database is a separate intent that reads the ids, type and playUrl left
 * in state by a successful import.
 */
package com.ralmedor.edit.draft

import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.database.entity.LocalDraftEntity
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoResponseData
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.draft.task.DraftDownloadTask
import com.ralmedor.edit.draft.task.DraftDownloadTaskManager
import com.ralmedor.edit.draft.utils.DraftDataHelper
import com.mimenix.core.ext.toInt
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DraftImportViewModel(
    val draftResourceRepository: DraftResourceRepository
) : BaseMviViewModel<DraftUiState, DraftUiIntent, MviUiEvent>() {

    companion object {
        private const val TAG = "DraftViewModel"
    }

    /**
     * Tracks the running import so a new ImportDraft, CancelImport or onCleared can cancel it;
     * coroutines launched for SaveDraftInfoToDB are not stored here.
     */
    private var importJob: Job? = null


    override fun onCleared() {
        super.onCleared()
        importJob?.cancel()
    }


    private fun cancelJob() {
        importJob?.cancel()
    }

    // Default state for this screen
    override fun createInitialState(): DraftUiState {
        return DraftUiState()
    }

    /**
     * UpdateImportState replaces importState directly and leaves importJob running, so a later
     * setState from that job can overwrite it.
     */
    override fun handleIntent(intent: DraftUiIntent) {
        when (intent) {
            is DraftUiIntent.ImportDraft -> importDraft(intent.renderTaskId)
            is DraftUiIntent.CancelImport -> cancelJob()
            is DraftUiIntent.UpdateImportState -> setState {
                copy(importState = intent.state)
            }
            is DraftUiIntent.SaveDraftInfoToDB -> {
                // This launch is not kept in importJob, so CancelImport does not stop a save that
                // is already in progress.
                viewModelScope.launch {
                    saveToTheDB()
                }
            }
        }
    }

    private fun importDraft(renderTaskId: String) {
        BLog.info(TAG, "importDraft: renderTaskId=$renderTaskId")
        // Cancelling first keeps two imports from writing state at once; the old job stops at its
        // next suspension point.
        importJob?.cancel()
        importJob = viewModelScope.launch() {
            // renderTaskId is stored before any check, and saveToTheDB later reads the id from
            // this state.
            setState {
                copy(
                    importState = DraftImportState.Loading(0),
                    renderTaskId = renderTaskId,
                )
            }

            // An empty id fails with code 1001, which is kept apart from the 1002 used when the
            // server response fails its checks.
            if (renderTaskId.isEmpty()) {
                setState {
                    copy(importState = DraftImportState.Fail(1001, "renderTaskId is empty"))
                }
                BLog.error(TAG, "importDraft fail: renderTaskId is empty")
                return@launch
            }

            // Only the first row matching the id is used; any further rows are ignored.
            val localDraftEntity = withContext(Dispatchers.IO) {
                val list = LocalRepository.getLocalDraftDao().queryByUid(renderTaskId)
                list.firstOrNull()
            }
            BLog.info(TAG, "localDraftEntity: , $localDraftEntity")
            // A row alone is not enough: the draft file must still exist, or the import falls
            // through to a remote fetch and leaves the row in place, so a later saveToTheDB skips
            // its insert.
            if (localDraftEntity != null) {
                val file = PolarisFileWrapper(localDraftEntity.draftDir, localDraftEntity.draftName)
                if (file.exists()) {
                    setState {
                        copy(
                            importState = DraftImportState.Success(localDraftEntity.projectId),
                            draftType = localDraftEntity.draftType,
                            newProjectId = localDraftEntity.projectId,
                            playUrl = localDraftEntity.playUrl,
                        )
                    }
                    BLog.info(
                        TAG,
                        "importDraft: import from local ${file.absolutePath} exists, project id: ${localDraftEntity.projectId}"
                    )
                    return@launch
                }
            }

            val response = draftResourceRepository.fetchPackageInfo(
                GetPackageInfoRequest(renderTaskId = renderTaskId)
            )

            // The raw response is stored even when the checks below fail.
            setState {
                copy(responseData = response)
            }

            // On false, validResult has already set a Fail state, so nothing else is needed here.
            if (validResult(response)) {
                val data = response?.data
                handleFetchSuccess(data)
            }
        }
    }

    fun validResult(response: GetPackageInfoResponse?): Boolean {
        // ret must be exactly "0"; a null response has a null ret and also fails. For example, ret
        // "500" with no errmsg gives Fail(500, "getPackageInfo failed"), while a null response
        // gives code 1002.
        if (response?.ret != "0") {
            val errorCode = response?.ret?.toInt() ?: 1002
            val errorMsg = response?.errmsg ?: "getPackageInfo failed"
            setState {
                copy(importState = DraftImportState.Fail(errorCode, errorMsg))
            }
            return false
        }

        val data = response.data
        // Three fields are checked in order: draft, segmentMaterials, then storyboard segments.
        // The first one that is null or empty fails with 1002 and its own message.
        if (data?.packageInfo?.packageOrigin?.draft.isNullOrEmpty()) {
            val errorCode = 1002
            val errorMsg = "packageInfo?.packageOrigin?.draft is null"
            setState {
                copy(importState = DraftImportState.Fail(errorCode, errorMsg))
            }
            return false
        }

        if (data?.packageInfo?.packageOrigin?.segmentMaterials.isNullOrEmpty()) {
            val errorCode = 1002
            val errorMsg = "packageInfo?.packageOrigin?.segmentMaterials is null"
            setState {
                copy(importState = DraftImportState.Fail(errorCode, errorMsg))
            }
            return false
        }

        if (data?.storyboard?.segments.isNullOrEmpty()) {
            val errorCode = 1002
            val errorMsg = "storyboard?.segments is null"
            setState {
                copy(importState = DraftImportState.Fail(errorCode, errorMsg))
            }
            return false
        }

        return true
    }

    /**
     * Runs on the IO dispatcher and expects data that has passed validResult; a null draft still
     * fails with -2.
     */
    suspend fun handleFetchSuccess(
        data: GetPackageInfoResponseData?,
    ) = withContext(Dispatchers.IO) {
        BLog.info(TAG, "importDraft: success")
        val draft = data?.packageInfo?.packageOrigin?.draft ?: kotlin.run {
            setState {
                copy(
                    importState =
                    DraftImportState.Fail(-2, "response draft is null")
                )
            }
            BLog.error(TAG, "importDraft fail: draft is null")
            return@withContext
        }
        // The draft is parsed only to read its top-level "id". optString returns "" when the key
        // is missing, and malformed JSON throws JSONException, which is not caught here.
        val id = JSONObject(draft).optString("id")
        // The callback pushes each progress value p with its extra value l into Loading, so the UI
        // shows conversion progress.
        val helper = DraftDataHelper.processRawDraftJson(id, draft, data) { p, l ->
            BLog.debug(TAG, "handleFetchSuccess: progress: $p, $l")
            setState {
                copy(importState = DraftImportState.Loading(p, l))
            }
        }

        val newProjectId = helper.projectId
        // Success needs both helper.success and a non-empty projectId; anything else reports the
        // helper's own error code and message.
        if (helper.success && !newProjectId.isNullOrEmpty()) {
            val remote = data.storyboard
            val packageOrigin = data.packageInfo?.packageOrigin
            // The task is keyed by the draft's JSON id, not by the new project id, and is
            // submitted before Success is published.
            val task = DraftDownloadTask(id, packageOrigin, remote, true)
            DraftDownloadTaskManager.submit(task)

            setState {
                copy(
                    importState = DraftImportState.Success(newProjectId),
                    draftType = data.packageInfo?.draftType ?: 0,
                    newProjectId = newProjectId,
                    playUrl = data.packageInfo?.let { info ->
                        info.packageOrigin?.segmentMaterials?.firstNotNullOfOrNull { material ->
                            material.videos?.firstOrNull()?.url
                        } ?: info.playUrl
                    },
                )
            }
        } else {
            setState {
                copy(
                    importState = DraftImportState.Fail(helper.errorCode, helper.errorMsg)
                )
            }
            BLog.error(
                TAG,
                "importDraft fail: processRawDraftJson fail, ${helper.errorCode}, ${helper.errorMsg}"
            )
        }
    }

    suspend fun saveToTheDB() {
        // Returns early until an import has set newProjectId; state is read again at each later
        // use rather than captured once.
        val projectId = (currentState() as DraftUiState).newProjectId ?: return
        val renderTaskId = (currentState() as DraftUiState).renderTaskId
        if (renderTaskId.isEmpty()) {
            BLog.error(TAG, "saveToTheDB: render task id is empty, return")
            return
        }
        withContext(Dispatchers.IO) {
            val localDraftEntity = run {
                val list = LocalRepository.getLocalDraftDao().queryByUid(renderTaskId)
                list.firstOrNull()
            }

            // At most one row is written per renderTaskId: if one already exists, the insert is
            // skipped.
            if (localDraftEntity != null) {
                BLog.debug(TAG, "saveToTheDB: draft already exists, renderTaskId: $renderTaskId")
                return@withContext
            }

            // The file must be at projectDir/<projectId>.json; the same directory and name are
            // stored so that importDraft's local check finds the file again.
            val draftDir = DirectoryUtil.getProjectDir(projectId)
            val draftName = "$projectId.json"
            if (!PolarisFileWrapper(draftDir, draftName).exists()) {
                BLog.error(TAG, "saveToTheDB: draft file not exists")
                return@withContext
            }
            val draftEntity = LocalDraftEntity(
                renderTaskId = renderTaskId,
                draftDir = draftDir.absolutePath,
                draftName = draftName,
                projectId = (currentState() as DraftUiState).newProjectId ?: "",
                draftType = (currentState() as DraftUiState).draftType,
                uid = (Broker.get().with(IAccountService::class.java).first() as IAccountService)
                    .updateTime.toString(),
                createdTime = System.currentTimeMillis().toDouble(),
                playUrl = (currentState() as DraftUiState).playUrl,
            )
            // Checking isActive skips the insert if this coroutine was cancelled while the entity
            // was being built.
            if (!isActive) {
                BLog.info(TAG, "importDraft: not active, cancel insert and return")
                return@withContext
            }
            LocalRepository.getLocalDraftDao().insert(draftEntity)
            BLog.info(TAG, "importDraft: save to db success, $draftEntity")
        }
    }
}
