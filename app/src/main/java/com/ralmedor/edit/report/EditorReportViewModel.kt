/*
 * Keeps the video editor's reporting context in MVI state and sends analytics events for the
 * editor page and editor status. InitParam sets the page source, extra report, render task id and
 * report params, while the other setter intents update the pause time, stage, prior shot count or
 * BGM name. A page report reads whatever state exists when it is handled, so the setup and setter
 * intents must come first for their values to appear in the event. Status reports take all their
 * fields from the intent.
 */
package com.ralmedor.edit.report

import com.ralmedor.edit.component.shots.buildEditExtraData
import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.bytedance.dreamina.report.pippit.edit.VideoEditorPageReporter
import com.bytedance.dreamina.report.pippit.edit.VideoEditorStatusReporter

class EditorReportViewModel : BaseMviViewModel<EditorReportState, EditorReportIntent, MviUiEvent>() {

    /**
     * Log tag passed to BLog when InitParam is handled.
     */
    private var tag = "EditorReportViewModel"

    override fun createInitialState(): EditorReportState {
        return EditorReportState()
    }

    /**
     * Setter intents change state only through a copy inside setState, and the two report intents
     * send events without changing state.
     */
    override fun handleIntent(intent: EditorReportIntent) {
        when (intent) {
            is EditorReportIntent.InitParam -> {
                BLog.d(tag, "handleIntent: ${intent.renderTaskId}, ${intent.extraReport}")
                setState {
                    copy(
                        pageFrom = intent.pageFrom,
                        extraReport = intent.extraReport,
                        renderTaskId = intent.renderTaskId,
                        reportParams = intent.reportParams,
                    )
                }
            }

            is EditorReportIntent.UpdateEditPauseTime -> {
                setState {
                    // Pause time adds up over the session, so pauses of 300 and 500 leave 800 in
                    // state.
                    copy(editPauseCostTime = editPauseCostTime + intent.pauseTime)
                }
            }

            is EditorReportIntent.SetEditorStage -> {
                setState {
                    copy(editorStage = intent.stage)
                }
            }

            is EditorReportIntent.SetLayoutCntBefore -> {
                setState {
                    // Holds the layout count from before editing, which is later passed into
                    // buildEditExtraData.
                    copy(layoutCntBefore = intent.shotSize)
                }
            }

            is EditorReportIntent.SetBgmName -> {
                setState {
                    copy(bgmName = intent.bgmName)
                }
            }

            is EditorReportIntent.ReportVideoEditorPage -> {
                reportVideoEditorPage(intent)
            }

            is EditorReportIntent.ReportVideoEditorStatus -> {
                reportVideoEditorStatus(
                    intent.stage,
                    intent.status,
                    intent.costTime,
                    intent.errorCode,
                    intent.errorMsg
                )
            }
        }
    }

    /**
     * Uses a snapshot of the current state, so a field set after this call is not in the event.
     */
    private fun reportVideoEditorPage(reportVideoEditorPage: EditorReportIntent.ReportVideoEditorPage) {
        val action = reportVideoEditorPage.action
        val screenElementType = reportVideoEditorPage.screenElementType
        val currentState = currentState()
        // The session builds extra data from the task id, prior layout count and BGM name, and the
        // event takes its BGM and layout fields from that result, not from state.
        val buildEditExtraData = reportVideoEditorPage.session.buildEditExtraData(
            taskId = currentState.renderTaskId,
            layoutCntBefore = currentState.layoutCntBefore,
            bgmName = currentState.bgmName
        )
        // The built reporter takes the tab, edit type and generate fields of the extra report;
        // null strings are sent as empty strings and a null generate version as 0.
        VideoEditorPageReporter(
            action = action,
            editorStage = currentState.editorStage,
            tabName = currentState.extraReport.tabName ?: "",
            editType = currentState.extraReport.editType ?: "",
            screenElementType = screenElementType,
            pageFrom = currentState.pageFrom,
            generateId = currentState.extraReport.generateId ?: "",
            generateVersion = currentState.extraReport.generateVersion ?: 0,
            generateItemId = null,
            entranceFrom = currentState.extraReport.entranceFrom,
            bgmName = buildEditExtraData.bgmName,
            bgmId = buildEditExtraData.bgmId,
            layoutCntBefore = buildEditExtraData.layoutCntBefore,
            layoutCntAfter = buildEditExtraData.layoutCntAfter,
            editorResultInfo = buildEditExtraData.editorResultInfo?.toJsonString()
        ).report(currentState.reportParams)
    }

    private fun reportVideoEditorStatus(
        stage: String, status: String, costTime: Long, errorCode: Int?, errorMsg: String?,
    ) {
        // Does not read view model state.
        VideoEditorStatusReporter(status, stage, costTime, errorCode, errorMsg).report()
    }
}
