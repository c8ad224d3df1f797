/*
 * Turns an OpenCreateRolePage event into a login-gated launch of the role editor. invoke() passes
 * a block to checkLoginThen, and that block writes restore state onto the fragment before it
 * starts roleEditLauncher with the event's intent.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 处理 InputBoxFragment 的 [InputBoxEvent.OpenCreateRolePage] 事件。
 *
 * 登录检查通过后保存交互快照，记录事件携带的状态，并打开创建角色页面。
 */
class OpenCreateRolePageHandler(private val fragment: InputBoxFragment) : Function1<InputBoxEvent.OpenCreateRolePage, Unit> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    override fun invoke(event: InputBoxEvent.OpenCreateRolePage) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(event, this, changeQuickRedirect, false, 83144).a) return
        }
        // The fragment's fields are only written inside the block, so a cancelled login leaves the
        // snapshot, shouldRestoreSnapshot and pendingRoleInfo as they were.
        fragment.checkLoginThen(
            action = "input_box_create_role",
            onCancel = "登录取消，不打开创建角色页面"
        ) {
            if (changeQuickRedirect != null) {
                // The block checks the redirect again with its own id, so it can be skipped on its
                // own even after invoke() has passed its check.
                if (PatchProxy.a(this@OpenCreateRolePageHandler, changeQuickRedirect, false, 83141).a) return@checkLoginThen
            }
            fragment.captureInteractionSnapshot()
            // These fields are set before launch() runs, so they already hold this event's values
            // once the editor is started.
            fragment.shouldRestoreSnapshot = event.shouldInsertRoleTag
            fragment.pendingRoleInfo = event.originalRoleInfo
            fragment.roleEditLauncher.launch(event.intent)
        }
    }
}
