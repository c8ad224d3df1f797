/*
 * Callback that receives the toast whose loading was canceled.
 */
package com.bytedance.dux.toast

interface onLoadingCancelListener {
    fun onLoadingCanceled(toast: IDuxToastOperation)
}
