/*
 * A no-argument callback whose work all runs inside the block passed to checkLoginThen. The
 * fragment's snapshot, input mode and picker are only touched after login succeeds, so a cancelled
 * login leaves the input box unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.keyboard.InputMode

/**
 * InputBoxFragment 上传素材的回调。
 *
 * 登录检查通过后保存交互快照，把输入模式切到面板，并打开素材入口。
 */
class UploadMaterialHandler(private val fragment: InputBoxFragment) : Function0<Unit> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    override fun invoke() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 83149).a) return
        }
        fragment.checkLoginThen(
            action = "input_box_upload_material",
            onCancel = "登录取消，不打开素材入口"
        ) {
            if (changeQuickRedirect != null) {
                // The block has its own redirect check, separate from the one in invoke(), so it
                // can be skipped on its own.
                if (PatchProxy.a(this@UploadMaterialHandler, changeQuickRedirect, false, 83147).a) return@checkLoginThen
            }
            // The snapshot is taken before setInputMode, so whatever it records comes from before
            // the switch to Panel.
            fragment.captureInteractionSnapshot()
            fragment.viewModel.keyboardManager.setInputMode(InputMode.Panel)
            fragment.openLocalFilePicker(requiresMaterialUpload = true)
        }
    }
}
