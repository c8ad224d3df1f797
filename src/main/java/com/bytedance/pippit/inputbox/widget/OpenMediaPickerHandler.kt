/*
 * Lets an OpenMediaPicker event be consumed through a (OpenMediaPicker) -> Unit value. The event
 * object goes unchanged to handleOpenMediaPicker, so all picker logic stays in the fragment.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 处理 InputBoxFragment 的 [InputBoxEvent.OpenMediaPicker] 事件，交给主类处理。
 */
class OpenMediaPickerHandler(private val fragment: InputBoxFragment) : Function1<InputBoxEvent.OpenMediaPicker, Unit> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    override fun invoke(event: InputBoxEvent.OpenMediaPicker) {
        if (changeQuickRedirect != null) {
            // The event is passed to PatchProxy.a as its first argument, ahead of this.
            if (PatchProxy.a(event, this, changeQuickRedirect, false, 83146).a) return
        }
        fragment.handleOpenMediaPicker(event)
    }
}
