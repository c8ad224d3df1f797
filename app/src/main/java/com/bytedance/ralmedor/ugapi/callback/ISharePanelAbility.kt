/*
 * Lets callers drive a share panel; only setTitle and showErrorMessage must be implemented, the
 * rest default to doing nothing or false.
 */
package com.bytedance.ralmedor.ugapi.callback

interface ISharePanelAbility {
    fun setInteractive(enable: Boolean) {}
    fun setLoading(loading: Boolean) {}

    fun setCancelable(cancelable: Boolean) {}

    fun setTitle(title: String)

    fun dismissPanel() {}

    fun showErrorMessage(message: String)

    fun updateProgress(progress: Int) {}

    fun isDownloading() = false

    fun isSubmitting() = false

    fun isPanelShowing() = false
}
