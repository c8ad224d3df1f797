/*
 * Shows a fixed toast saying that video dubbing translation does not accept manual input. The
 * shared INSTANCE is what the dubbing prompt receives as its unsupported-click handler. A non-null
 * changeQuickRedirect can take over either construction or the toast call.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.util.showToast
import kotlin.jvm.internal.Lambda

/**
 * 展示视频配音翻译不支持手动输入的提示。
 */
class InputBoxViewShowToastUnsupported : Lambda<Unit>(0), Function0<Unit> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 84842)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 84840).isSupported) {
            return
        }
        showToast("视频配音翻译不支持手动输入")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE = InputBoxViewShowToastUnsupported()
    }
}
