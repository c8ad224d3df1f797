/*
 * Builds a ViewDragHelper whose settle scroller uses a custom interpolator. It does this by
 * replacing the helper's private mScroller field through reflection with an OverScroller made from
 * the factory's interpolator. If the field lookup or assignment throws, the stack trace is printed
 * and the helper keeps its default scroller.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.widget

import android.view.ViewGroup
import android.widget.OverScroller
import androidx.customview.widget.ViewDragHelper
import com.ss.android.ugc.aweme.base.widget.bottomsheet.animation.BottomSheetAnimateInterpolatorFactory

object BottomSheetPanelViewDragHelper {
    @JvmStatic
    fun create(forParent: ViewGroup, interpolatorFactory: BottomSheetAnimateInterpolatorFactory,
               callback: ViewDragHelper.Callback): ViewDragHelper {
        val dragHelper = ViewDragHelper.create(forParent, callback)
        try {
            val field = dragHelper.javaClass.getDeclaredField("mScroller")
            field.isAccessible = true
            field[dragHelper] = OverScroller(forParent.context, interpolatorFactory.create())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return dragHelper
    }
}
