package com.bytedance.ies.xbridge.event.bridge

import android.view.View
import android.view.ViewTreeObserver

class AdVisibleAreaChangeMonitor {


    private lateinit var viewLazy : Lazy<View>
    private lateinit var layoutListener : ViewTreeObserver.OnGlobalLayoutListener


    private val view: View
        get() = viewLazy.value

    /**
     * Reading view resolves viewLazy; if either lateinit field is unset there is nothing to remove.
     */
    fun detach() {
        if (!::viewLazy.isInitialized || !::layoutListener.isInitialized) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    companion object

}
