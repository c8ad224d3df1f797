package com.bytedance.dux.infopanel.action

import android.view.View

/**
 * An action bar of the info panel; the panel adds the view it returns.
 */
interface IDuxInfoPanelActionView {
    fun getView(): View
}
