/*
 * Adapts SyncPublishPopupDialog.onBackdropClick to a View.OnClickListener. It captures the
 * dismissed flag, video controller, two views, activity, dialog and result callback, and passes
 * them with the clicked view on each click.
 */
package com.bytedance.ralmedor.ugimpl

import android.app.Activity
import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The shared Ref.BooleanRef lets every holder of that same ref see one dismissed flag.
 */
class SyncPublishPopupDialogOnClickListener(
    private val dismissed: Ref.BooleanRef,
    private val controller: SyncPublishPopupDialog.HeaderVideoController,
    private val view: View,
    private val otherView: View,
    private val activity: Activity,
    private val dialog: Dialog,
    private val onResult: Function1<*, *>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SyncPublishPopupDialog.onBackdropClick(dismissed, controller, view, otherView, activity, dialog, onResult, v)
    }
}
