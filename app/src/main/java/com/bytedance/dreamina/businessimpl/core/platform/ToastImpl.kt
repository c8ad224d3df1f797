package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.platform.IToast
import com.mimenix.util.showToast

/**
 * IToast 的实现: the commerce pages' toasts go through the app's own toast.
 */
object ToastImpl : IToast() {
    override fun show(text: String) {
        showToast(text)
    }
}
