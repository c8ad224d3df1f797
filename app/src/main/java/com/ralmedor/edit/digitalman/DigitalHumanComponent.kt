package com.ralmedor.edit.digitalman

import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.google.gson.Gson
import com.ralmedor.edit.attachment.DigitalHumanAttachment
import com.ralmedor.edit.digitalman.executor.DigitalHumanGenerateManager
import com.ralmedor.edit.digitalman.viewmodel.ApplyDigitalState
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import com.ralmedor.edit.digitalman.viewmodel.DigitalManItem
import com.ralmedor.edit.report.EditorReportViewModel
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * The editor's digital human component: starts the panel's view model with the editor's report
 * info and shows a cancelable loading dialog while a digital human is applied.
 */
class DigitalHumanComponent : EditBizComponent(), KoinComponent {

    val viewModel: DigitalHumanViewModelNew by lazy { DigitalHumanViewModelLazy(this).invoke() as DigitalHumanViewModelNew }

    val workspaceInfoManager: IWorkspaceInfoManager by lazy {
        DigitalHumanComponentSpecialInlinedInjectDefault1(this, null, null).invoke() as IWorkspaceInfoManager
    }

    val generateManager: DigitalHumanGenerateManager by lazy(DigitalHumanComponentDigitalHumanGenerateManager2)

    private var loadingDialog: PippitLoadingDialog? = null

    override fun onContainerStart(container: EditContainer) {
        val reportState = (EditorReportViewModelLazy(this).invoke() as EditorReportViewModel).currentState()
        val renderTaskId = DigitalHumanComponentOnContainerStart1.get(reportState) as String
        val extraReport = DigitalHumanComponentOnContainerStart2.get(reportState)
        @Suppress("UNCHECKED_CAST")
        val reportInfo = Gson().fromJson(Gson().toJson(extraReport), Map::class.java) as Map<String, Any>
        viewModel.sendIntent(DigitalHumanIntent.InitParam(renderTaskId, reportInfo))
        listenApplyDigitalState()
    }

    private fun listenApplyDigitalState() {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.getState()
                .map { DigitalHumanComponentListenApplyDigitalState2.get(it) as ApplyDigitalState }
                .distinctUntilChanged()
                .collect { state ->
                    if (state is ApplyDigitalState.Loading) {
                        val dialog = loadingDialog ?: PippitLoadingDialog.Builder()
                            .setCancelable(true)
                            .setOnCancel(DigitalHumanComponentListenApplyDigitalState31(this@DigitalHumanComponent))
                            .build(context!!.viewModelActivity, lifecycleOwner)
                            .also { loadingDialog = it; it.show() }
                        dialog.setMessageText("${state.progress}%")
                    } else {
                        loadingDialog?.dismiss()
                        loadingDialog = null
                    }
                }
        }
    }

    /** The attachment that tells the agent which digital human the shot now uses. */
    fun buildAttachment(item: DigitalManItem): DigitalHumanAttachment = DigitalHumanAttachment(
        digitalHumanId = item.id,
        digitalHumanName = item.name,
        digitalHumanResourceType = item.resourceType,
        resourceId = item.resourceId,
        previewUrl = item.previewUrl,
        md5 = item.md5,
        tags = item.tags
    )
}
