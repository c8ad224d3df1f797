/*
 * Shows alerts through an IDialog that the infra dependency builds on first use and then reuses.
 */
package com.lemon.lv.clipmonetize.platform

object KMPDialog : IDialog() {
    private val dialogLazy = lazy { createDialog() }

    private fun createDialog() = KMPInfraDependencyService.getDependency().createDialog()

    private val dialog: IDialog
        get() = this.dialogLazy.value

    /**
     * Every argument, including each nullable one, is passed through unchanged to the delegate, so
     * its handling of null text or actions applies.
     */
    override fun showAlert(
        title: String?,
        content: String?,
        positiveText: String?,
        nagetiveText: String?,
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)?
    ) {
        dialog.showAlert(
            title,
            content,
            positiveText,
            nagetiveText,
            positiveAction,
            negativeAction
        )
    }
}
