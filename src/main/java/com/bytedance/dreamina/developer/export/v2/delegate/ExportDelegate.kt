/*
 * Decides what happens when an export is requested. validateAndExport reads the view model's
 * current state and, if no media path is chosen, sends a toast event instead of the StartExport
 * intent. onExportClick only calls onReset, whose body is empty.
 */
package com.bytedance.dreamina.developer.export.v2.delegate

import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportDemoV2Event
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportDemoV2Intent
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportDemoV2State
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportDemoV2ViewModel
import com.mimenix.container.session.core.ISession

class ExportDelegate(
    private var session: ISession,
    private var viewModel: VExportDemoV2ViewModel
) {

    companion object

    fun onExportClick() {
        onReset()
    }

    fun validateAndExport() {
        val state: VExportDemoV2State = this.viewModel.currentState()
        val selectedMaterials: String = state.selectedMediaPath
        // An empty selectedMediaPath counts as nothing selected. The toast text asks the user to
        // pick a video first.
        val isEmpty: Boolean = selectedMaterials.isEmpty()
        if (isEmpty) {
            this.viewModel.sendEvent(VExportDemoV2Event.ShowToast("请先选择视频"))
        } else {
            this.viewModel.sendIntent(VExportDemoV2Intent.StartExport)
        }
    }

    fun onReset() {}
}
