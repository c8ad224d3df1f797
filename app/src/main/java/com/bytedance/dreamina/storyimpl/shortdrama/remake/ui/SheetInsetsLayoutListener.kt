/*
 * Waits for the sheet view's next layout, then hands the root window insets to the dialog's
 * applySheetInsets, together with the view and its bottom sheet behavior.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetInsetsLayoutListener(
    private val view: View,
    private val dialog: RemakePanelDialog,
    private val behavior: BottomSheetBehavior<View>,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregisters itself before doing anything else, so the insets are applied once rather
        // than on every later layout.
        v.removeOnLayoutChangeListener(this)
        ViewCompat.getRootWindowInsets(view)?.let { initialWindowInsets ->
            dialog.applySheetInsets(view, behavior, initialWindowInsets)
        }
    }
}
