/*
 * Supplier that looks up the activity-scoped DraftImportViewModel through Koin.
 */
package com.ralmedor.edit.component

import androidx.activity.ComponentActivity
import com.ralmedor.edit.draft.DraftImportViewModel
import com.mimenix.container.EditBizComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditBizViewModelLazy(private val component: EditBizComponent) : () -> DraftImportViewModel {
    override fun invoke(): DraftImportViewModel {
        // Throws if the container or its context is null, or if the activity is not a
        // ComponentActivity.
        val  activity = component.container!!.context!!.viewModelActivity as ComponentActivity
        return activity.viewModel<DraftImportViewModel>().value
    }
}
