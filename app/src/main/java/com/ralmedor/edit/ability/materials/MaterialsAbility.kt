package com.ralmedor.edit.ability.materials

import com.bytedance.dreamina.utils.bach.BachApi
import com.bytedance.dreamina.utils.bach.model.BachInfoResult
import com.ralmedor.edit.report.EditorReportViewModel
import com.mimenix.container.EditBizComponent
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The editor's materials ability, which EditActivity adds to its container: holds the report view
 * model and the face check that its panels and replace flows share.
 */
class MaterialsAbility(workspaceInfoManager: IWorkspaceInfoManager) : EditBizComponent() {

    /** Read from the activity's view models on first use; needs the container to be attached. */
    val editorReportViewModel: EditorReportViewModel by lazy {
        EditorReportViewModelLazy(this).invoke() as EditorReportViewModel
    }

    val bachImpl: BachApi by lazy(MaterialsAbilityBachImpl2.INSTANCE)

    /** Face check of the image at [path], run on the IO dispatcher; null when detection fails. */
    suspend fun checkFaceNh(path: String): BachInfoResult? =
        withContext(Dispatchers.IO, MaterialsAbilityCheckFaceNh2(path, this))
}
