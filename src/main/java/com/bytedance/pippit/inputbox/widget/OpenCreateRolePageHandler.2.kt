package com.bytedance.pippit.inputbox.widget

/**
 * Accepts the create-role event and does nothing, so no page opens.
 */
private object OpenCreateRolePageHandler : Function1<InputBoxEvent.OpenCreateRolePage, Unit> {
    override fun invoke(openCreateRolePage: InputBoxEvent.OpenCreateRolePage) {
    }
}
