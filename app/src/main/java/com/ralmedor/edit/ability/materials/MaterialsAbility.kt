package com.ralmedor.edit.ability.materials

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.utils.bach.BachApi
import com.bytedance.dreamina.utils.bach.model.BachInfoResult
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.ralmedor.edit.report.EditorReportViewModel
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import com.mimenix.container.EditBizComponent
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The editor's materials ability, which EditActivity adds to its container: holds the report view
 * model, the materials and shots view models and the face check that its panels and replace flows
 * share.
 */
class MaterialsAbility(workspaceInfoManager: IWorkspaceInfoManager) : EditBizComponent() {

    /** Read from the activity's view models on first use; needs the container to be attached. */
    val editorReportViewModel: EditorReportViewModel by lazy {
        EditorReportViewModelLazy(this).invoke() as EditorReportViewModel
    }

    /** The activity's materials view model, resolved through Koin on first use. */
    val materialsViewModel: MaterialsViewModel by lazy {
        MaterialsViewModelLazyInit(lifecycleOwner as ComponentActivity, null, null, null).invoke()
    }

    /** The activity's shared ShotsDraftViewModel. */
    val shotsDraftViewModel: ShotsDraftViewModel by lazy {
        ShotsDraftViewModelLazy(this).invoke() as ShotsDraftViewModel
    }

    val bachImpl: BachApi by lazy(MaterialsAbilityBachImpl2.INSTANCE)

    /** Face check of the image at [path], run on the IO dispatcher; null when detection fails. */
    suspend fun checkFaceNh(path: String): BachInfoResult? =
        withContext(Dispatchers.IO, MaterialsAbilityCheckFaceNh2(path, this))
}
