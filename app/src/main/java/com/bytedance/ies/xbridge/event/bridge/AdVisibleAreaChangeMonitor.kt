package com.bytedance.ies.xbridge.event.bridge

import android.view.View
import android.view.ViewTreeObserver

class AdVisibleAreaChangeMonitor {


    private lateinit var viewLazy : Lazy<View>
    private lateinit var layoutListener : ViewTreeObserver.OnGlobalLayoutListener


    private val view: View
        get() = viewLazy.value

    /**
     * Reading view resolves viewLazy; both lateinit fields must be set first or this throws.
     */
    fun detach() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    companion object

}
