/*
 * Turns editor lifecycle callbacks and loading results into analytics intents sent to
 * EditorReportViewModel, which keeps the report state. onCreate reads a render task id, a page
 * source and two JSON bundles from the activity intent. It sends them as InitParam and then starts
 * observeImportState, which tags the page_loading stage and reports whether the draft import
 * succeeded or failed, with elapsed time. onSessionStart records the segment count and background
 * music title. It then either reports the editor as editable at once, when every resource is
 * already downloaded, or hands off to listenToDraftChanges, which tags asset_loading and waits for
 * download results. Every member first offers its call to PatchProxy through changeQuickRedirect
 * and returns early when that dispatch is supported.
 */
package com.ralmedor.edit.report

import com.bytedance.dreamina.report.pippit.ExtraReportModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.attachment.PippitShotsAttachmentControl
import com.ralmedor.edit.draft.DraftImportState
import com.ralmedor.edit.draft.DraftImportViewModel
import com.ralmedor.edit.draft.DraftResourceState
import com.ralmedor.edit.draft.DraftUiState
import com.ralmedor.edit.draft.task.DraftDownloadTaskManager
import com.ralmedor.edit.shots.checkAllResDownloaded
import com.ralmedor.edit.shots.getSubShotSegments
import com.google.gson.Gson
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import com.mimenix.core.ext.getExtra
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import com.mimenix.ui.mvi.MviView
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EditorReportComponent : EditBizComponent(), IEditorReport, MviView {
    companion object {
        /**
         * Lives in the companion, so it is shared by all instances; while it is null, every member
         * runs its own body.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getComponentClasses(): List<KClass<*>> {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.dispatch(this, patch, false, 107270)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as List<KClass<*>>
            }
        }


        // Exposes this component under exactly one interface, IEditorReport.
        return listOf(
            IEditorReport::class
        )
    }

    /**
     * Resolved on first access from the container's view-model activity with Koin's getViewModel,
     * so it is the activity-scoped instance. The !! calls throw NullPointerException if container
     * or its context is null at that first read.
     */
    private val editorReportViewModelLazy: Lazy<EditorReportViewModel> =
        lazy {
            container!!.context!!.viewModelActivity.getViewModel<EditorReportViewModel>()
        }

    val editorReportViewModel: EditorReportViewModel
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val patchProxyResult = PatchProxy.dispatch(this, patch, false, 107267)
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as EditorReportViewModel
                }
            }

            // After the first read, the same lazily created view model is returned on every
            // access.
            return editorReportViewModelLazy.value
        }

    /**
     * Uses the same activity-scoped lookup as the report view model; its importState is what
     * observeImportState watches.
     */
    private val draftImportViewModelLazy: Lazy<DraftImportViewModel> =
        lazy {
            container!!.context!!.viewModelActivity.getViewModel<DraftImportViewModel>()
        }
    private val importViewModel: DraftImportViewModel
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val patchProxyResult = PatchProxy.dispatch(this, patch, false, 107281)
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as DraftImportViewModel
                }
            }

            return draftImportViewModelLazy.value
        }


    override val subscriptionScope: CoroutineScope
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val patchProxyResult = PatchProxy.dispatch(this, patch, false, 107259)
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as CoroutineScope
                }
            }

            // The qualified super selects MviView's implementation of this property.
            return super<MviView>.subscriptionScope
        }

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribeState(
        model: BaseMviViewModel<S, I, E>,
        property: KProperty1<S, R>,
        response: suspend (R) -> Unit
    ): Job {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.dispatch(
                model,
                property,
                response,
                this,
                patch,
                false,
                107261
            )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Job
            }
        }


        // Returns the Job of the new subscription; observeImportState does not keep it.
        return super.subscribeState<S, I, E, R>(model, property, response)
    }

    override val sourceName: String
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val patchProxyResult = PatchProxy.dispatch(this, patch, false, 107260)
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as String
                }
            }


            // Reads the current state snapshot on every access instead of caching it. Returns an
            // empty string when editType is null, and throws ClassCastException if the state is
            // not an EditorReportState.
            val state = editorReportViewModel.getCurrentState()
            return (state as EditorReportState).extraReport.editType ?: ""
        }

    override fun reportVideoEditorPage(action: String, screenElementType: String?) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.dispatch(
                action,
                screenElementType,
                this,
                patch,
                false,
                107268
            )
            if (patchProxyResult.isSupported) {
                return
            }
        }


        // Goes through the same view-model intent path as the lifecycle reports below, with
        // session2 as the session and screenElementType passed through even when null.
        editorReportViewModel.sendIntent(
            EditorReportIntent.ReportVideoEditorPage(
                action,
                session2,
                screenElementType
            )
        )
    }

    override val templateId: String
        get() {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.dispatch(this, patch, false, 107273)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as String
            }
        }


        // The value is extraReport.tabName, or an empty string when that is null.
        val state = editorReportViewModel.getCurrentState()
        return (state as EditorReportState).extraReport.tabName ?: ""
    }

    override fun onCreate(container: EditContainer) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.dispatch(
                container,
                this,
                patch,
                false,
                107276
            ).isSupported
        ) {
            return
        }


        // Base setup runs first. If the container's context or its coroutine scope is null, no
        // report initialization is launched at all.
        super.onCreate(container)

        container.context?.coroutineScope?.launch {
            val activity = container.context?.viewModelActivity
            // Missing extras become empty strings, so InitParam never receives null for these two
            // values.
            val renderTaskId = activity?.intent?.getStringExtra("key_render_task_id") ?: ""
            val from = activity?.intent?.getStringExtra("page_from") ?: ""
            // A missing extra, or one that is not a JSONObject, falls back to an empty JSONObject
            // rather than null.
            val intentReportString: JSONObject = activity?.intent?.extras?.getExtra("key_report_json_data") as? JSONObject ?: JSONObject()
            val producerReportParams: JSONObject = activity?.intent?.extras?.getExtra("producer_report_params") as? JSONObject ?: JSONObject()
            // Parsing runs on the IO dispatcher. Any Throwable, including malformed JSON, is
            // logged and replaced by a default ExtraReportModel, so initialization still
            // continues.
            val extraReport = try {
                withContext(Dispatchers.IO) {
                    Gson().fromJson(intentReportString.toString(), ExtraReportModel::class.java)
                }
            } catch (t: Throwable) {
                BLog.error(TAG, "handleIntent: init extraReport error")
                ExtraReportModel()
            }

            BLog.debug(TAG, "handleIntent: renderTaskId: ${renderTaskId}, from: ${from}")

            // InitParam is sent before observeImportState runs, so the view model receives the
            // init parameters ahead of the page_loading intents.
            editorReportViewModel.sendIntent(
                EditorReportIntent.InitParam(
                    from,
                    extraReport,
                    renderTaskId,
                    producerReportParams
                )
            )
            // The page_loading timer starts inside this call, after JSON parsing, so the reported
            // cost excludes the parse time.
            observeImportState()
        }
    }

    override fun onSessionStart(container: EditContainer, session: ISession) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.dispatch(
                container,
                session,
                this,
                patch,
                false,
                107277,
            ).isSupported
        ){
            return
        }

        // Counts sub-shot segments as the session starts; a missing draft gives 0. For example, a
        // draft with 3 sub-shot segments sends SetLayoutCntBefore(3).
        editorReportViewModel.sendIntent(EditorReportIntent.SetLayoutCntBefore(session.draft?.getSubShotSegments()?.size ?: 0))
        context?.coroutineScope?.launch {
            // The draft id falls back to an empty string when the session has no draft.
            val attachmentManager = PippitShotsAttachmentControl(session.lyraSession, session.draft?.id ?: "")
            val pippitShotsAttachment = attachmentManager.loadAttachment()
            // A null attachment or a null bgm yields an empty bgm name.
            editorReportViewModel.sendIntent(EditorReportIntent.SetBgmName(pippitShotsAttachment?.bgm?.title ?: ""))

            // When resources are already downloaded there is nothing to wait for, so the whole
            // sequence runs at once: stage asset_loading, show, load_success, stage editable, then
            // show again. No ReportVideoEditorStatus is sent on this path, so no asset_loading
            // cost is recorded.
            if (session.lyraSession.checkAllResDownloaded()) {
                editorReportViewModel.sendIntent(
                    EditorReportIntent.SetEditorStage(
                        "asset_loading"
                    )
                )
                // Report video editor page event
                editorReportViewModel.sendIntent(
                    EditorReportIntent.ReportVideoEditorPage(
                        "show",
                        session
                    )
                )
                editorReportViewModel.sendIntent(
                    EditorReportIntent.ReportVideoEditorPage(
                        "load_success",
                        session
                    )
                )
                editorReportViewModel.sendIntent(EditorReportIntent.SetEditorStage("editable"))
                editorReportViewModel.sendIntent(
                    EditorReportIntent.ReportVideoEditorPage(
                        "show",
                        session
                    )
                )
            } else {
                // Otherwise the wait for resources is timed and reported by listenToDraftChanges.
                listenToDraftChanges(session.draft?.id ?: "")
            }
        }
    }

    /**
     * Reports the asset_loading phase for one draft. It is reached from onSessionStart only when
     * checkAllResDownloaded is false, but it is public and takes the draft id directly.
     */
    fun listenToDraftChanges(draftId: String) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.dispatch(
                draftId,
                this,
                patch,
                false,
                107264
            ).isSupported
        ) {
            return
        }

        BLog.debug(TAG, "report component listenToDraftChanges: start to listen")
        // 设置编辑阶段为等待加载
        editorReportViewModel.sendIntent(EditorReportIntent.SetEditorStage("asset_loading"))

        // Report video editor page event
        editorReportViewModel.sendIntent(EditorReportIntent.ReportVideoEditorPage("show", session2))

        // The download listener is given the context's coroutine scope, which is null when context
        // or its scope is null.
        val id = context?.coroutineScope
        // The start time is taken after the initial stage and show intents, so costTime covers
        // only the wait for a download result. For example, a Success arriving 1500 ms later
        // reports costTime 1500.
        val startW = System.currentTimeMillis()
        DraftDownloadTaskManager.onEach(draftId, id) { state ->
            when (state) {
                is DraftResourceState.Success -> {
                    // Elapsed time is measured when the Success state reaches this callback. Only
                    // after that are load_success, the editable stage and a second show sent.
                    val costTime = System.currentTimeMillis() - startW
                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorStatus(
                            "asset_loading",
                            "success",
                            costTime
                        )
                    )
                    // Report video editor page event
                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorPage(
                            "load_success",
                            session2
                        )
                    )
                    editorReportViewModel.sendIntent(EditorReportIntent.SetEditorStage("editable"))
                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorPage(
                            "show",
                            session2
                        )
                    )
                }

                is DraftResourceState.Error -> {
                    // The failure report carries the state's error code and message. The stage
                    // stays asset_loading, because no SetEditorStage follows on this branch.
                    val costTime = System.currentTimeMillis() - startW

                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorStatus(
                            "asset_loading",
                            "fail",
                            costTime,
                            state.errorCode,
                            state.errorMessage
                        )
                    )
                    // Report video editor page event
                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorPage(
                            "load_fail",
                            session2
                        )
                    )
                }

                else -> Unit // Do nothing
            }
        }
    }

    /**
     * Reports the page_loading phase, from the call in onCreate until the import view model's
     * importState becomes Success or Fail.
     */
    fun observeImportState() {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.dispatch(
                this,
                patch,
                false,
                107280
            ).isSupported
        ) {
            return
        }

        // The timer starts before the stage and show intents are sent. For example, an import that
        // completes 800 ms after this line reports costTime 800.
        val startW = System.currentTimeMillis()
        editorReportViewModel.sendIntent(EditorReportIntent.SetEditorStage("page_loading"))
        editorReportViewModel.sendIntent(EditorReportIntent.ReportVideoEditorPage("show", session2))
        // Each importState value delivered by the subscription is checked. Only Success and Fail
        // send reports; any other state is ignored.
        subscribeState(importViewModel, DraftUiState::importState) { state ->
            when (state) {
                is DraftImportState.Success -> {
                    // On success the stage is left at page_loading; only onSessionStart and
                    // listenToDraftChanges ever set editable.
                    val costTime = System.currentTimeMillis() - startW
                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorStatus(
                            "page_loading",
                            "success",
                            costTime
                        )
                    )
                    // Report video editor page event
                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorPage(
                            "load_success",
                            session2
                        )
                    )
                }

                is DraftImportState.Fail -> {
                    // The failure report carries the import state's errorCode and errorMsg,
                    // followed by a load_fail page event.
                    val costTime = System.currentTimeMillis() - startW

                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorStatus(
                            "page_loading",
                            "fail",
                            costTime,
                            state.errorCode,
                            state.errorMsg
                        )
                    )
                    // Report video editor page event
                    editorReportViewModel.sendIntent(
                        EditorReportIntent.ReportVideoEditorPage(
                            "load_fail",
                            session2
                        )
                    )
                }

                else -> Unit // Do nothing
            }
        }
    }
}
