/*
 * Base for one piece of preview UI: attaching it to a manager builds its view in the given layout
 * and keeps the manager only weakly.
 */
package com.mimenix.container.previewer

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * 预览UI接口定义
 *
 */
abstract class PreviewUIBusiness {

    private var eager = false
    open val isEager: Boolean
        get() {
            return eager
        }

    var view: View? = null
        private set

    /**
     * Null until attach runs, or after the manager has been garbage collected; the manager uses
     * null to mean "not yet attached".
     */
    open val managedView: View?
        get() {
            return managerRef.get()?.container
        }

    private var managerRef: WeakReference<IPreviewUIManager> = WeakReference(null)

    fun attach(
        previewUIManager: IPreviewUIManager,
        layout: ViewGroup
    ) {
        managerRef = WeakReference(previewUIManager)
        view = this.createView(layout)
    }

    abstract fun createView(
        group: ViewGroup
    ): View?
}
