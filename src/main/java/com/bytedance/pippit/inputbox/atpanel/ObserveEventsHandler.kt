/*
 * Maps each HalfAtPanelEvent to an action on the fragment. Navigation events just call the
 * matching fragment method. Selection and cancel events first report to analytics, then pass a
 * one-shot action to invokeOnce, and finally dismiss the panel, in that order.
 */
package com.bytedance.pippit.inputbox.atpanel

internal class ObserveEventsHandler(private val fragment: HalfAtPanelFragment) {

    fun handle(event: HalfAtPanelEvent) {
        when (event) {
            is HalfAtPanelEvent.NavigateToCreateRole -> fragment.navigateToCreateRole()
            is HalfAtPanelEvent.NavigateToAIGenerateRole -> fragment.navigateToAiGenerate()
            // This case is written without is, so it is matched by equality rather than by a type
            // check.
            HalfAtPanelEvent.NavigateToJsbRoleSelection -> fragment.navigateToJsbRoleSelection()
            is HalfAtPanelEvent.NavigateToModifyRole -> fragment.openRoleEditor(event.role)
            is HalfAtPanelEvent.SelectRole -> {
                fragment.reportAtPopup("click_material")
                fragment.invokeOnce(SelectRoleAction(fragment, event))
                fragment.dismissSelf()
            }
            is HalfAtPanelEvent.Cancel -> {
                fragment.reportClose()
                fragment.invokeOnce(CancelAction(fragment))
                fragment.dismissSelf()
            }
            is HalfAtPanelEvent.NavigateToPickMaterial -> fragment.openMaterialPicker(event.acquireConfig)
            is HalfAtPanelEvent.SelectMaterial -> {
                // Material selection reports the same click_material key as role selection.
                fragment.reportAtPopup("click_material")
                fragment.invokeOnce(SelectMaterialAction(fragment, event))
                fragment.dismissSelf()
            }
        }
    }
}
