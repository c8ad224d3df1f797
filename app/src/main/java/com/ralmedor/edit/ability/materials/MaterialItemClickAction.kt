/*
 * Routes a tap on a material item to the view model by the item's status. A successful item
 * becomes the selected material, and a failed one is retried as a task. Items in any other status
 * are ignored.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.model.AIMaterialItemStatus
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModelActions

internal class MaterialItemClickAction(
    private val model: MaterialsViewModel
) : (AIMaterialItem) -> Unit {

    override fun invoke(item: AIMaterialItem) {
        if (item.status == AIMaterialItemStatus.SUCCESS) {
            MaterialsViewModelActions.updateSelectedMaterial(model, item)
        } else if (item.status == AIMaterialItemStatus.FAILED) {
            MaterialsViewModelActions.retryTask(model, item)
        }
    }

}
