/*
 * Contract for a loading indicator that can be shown, hidden and returned as a View.
 */
package com.bytedance.ies.bullet.service.base

import android.view.View

interface ILoadingView {
    fun show()
    fun hide()
    fun getLoadingView(): View
}
