/*
 * Marks publishing as canceled by sending an UpdatePublishState intent to the activity's view
 * model.
 */
package com.ralmedor.edit.export

class PublishCanceledAction(private val activity: ExportActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.sendIntent(ExportIntent.UpdatePublishState(PublishState.Canceled))
    }
}
