package com.bytedance.sdk.xbridge.cn.runtime.depend

/**
 * Host-provided UI for bridge calls; showToast returns whether the host showed the toast.
 */
interface IHostStyleUIDepend {
    fun showToast(toastBuilder: ToastBuilder): Boolean?
}
