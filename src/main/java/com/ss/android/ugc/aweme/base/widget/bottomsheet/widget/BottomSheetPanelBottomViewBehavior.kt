/*
 * Moves a bottom bar in step with the bottom sheet whose id is R.id.bytedpl_bottom_sheet_view.
 * Each time CoordinatorLayout reports that this sheet changed, the bar's translationY is
 * recomputed from how much of the sheet is visible. The peek height is either read once from the
 * sheet's behavior or set by the caller, and it scales how far the bar slides in.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetPanelBottomViewBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    companion object {
        private val BOTTOM_SHEET_VIEW_ID = R.id.bytedpl_bottom_sheet_view
    }

    /**
     * A negative value means not yet read and triggers a lookup on each change; 0 stops the
     * lookups and selects the branch that tracks the sheet top directly.
     */
    private var peekHeight = -1

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == BOTTOM_SHEET_VIEW_ID
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        initPeekHeightIfNeeded(dependency)
        val preY = child.translationY
        val top = parent.height - dependency.top
        // With a peek height the bar slides in proportionally: parent 2000, bar 150, peek 600 and
        // sheet top 1700 give a visible 300, progress 0.5 and translationY 2000 - 75 = 1925.
        val newTranslationY = if (peekHeight > 0) {
            val progress = (top.toFloat() / peekHeight).coerceAtMost(1f)
            parent.height - (progress * child.height.toFloat())
        } else {
            // Without one, the bar follows the visible height of the sheet, capped at the bar's
            // own height.
            if (top > child.height) {
                (parent.height - child.height).toFloat()
            } else {
                (parent.height - top).toFloat()
            }
        }
        // Returning true only when the value changed tells CoordinatorLayout the child moved.
        if (preY != newTranslationY) {
            child.translationY = newTranslationY
            return true
        }
        return false
    }

    /**
     * BottomSheetPanelBehavior is matched first; any other behavior leaves peekHeight unchanged,
     * so the lookup runs again on the next change.
     */
    private fun initPeekHeightIfNeeded(dependency: View) {
        if (peekHeight < 0 && dependency.layoutParams is CoordinatorLayout.LayoutParams) {
            when (val behavior = (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior) {
                is BottomSheetPanelBehavior<*> -> {
                    peekHeight = behavior.peekHeight
                }
                is BottomSheetBehavior<*> -> {
                    peekHeight = behavior.peekHeight
                }
            }
        }
    }

    fun getPeekHeight() = peekHeight

    fun setPeekHeight(peekHeight: Int) {
        this.peekHeight = peekHeight
    }
}
