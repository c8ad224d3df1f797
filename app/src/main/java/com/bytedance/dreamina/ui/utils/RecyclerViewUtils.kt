/*
 * Turns off RecyclerView overscroll effects and scrolls a list so that an adapter position sits in
 * the middle of the viewport on one axis. Both centering methods measure the target child's center
 * against the RecyclerView's center and scroll by the difference. When the child is not currently
 * laid out, they fall back to scrollToPosition and then retry the centering. Every method first
 * offers its arguments to PatchProxy.dispatch while changeQuickRedirect is set.
 */
package com.bytedance.dreamina.ui.utils

import android.view.View
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.ui.widget.NoEdgeEffect
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object RecyclerViewUtils {
    /**
     * Null means every method runs its own body. When it is set and dispatch reports isSupported,
     * the method returns without doing anything else.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 没有黑框效果
     */
    fun setNoEdgeEffect(view: RecyclerView) {
        if (changeQuickRedirect != null && PatchProxy.dispatch(
                view, this,
                changeQuickRedirect, false, 58685
            ).isSupported
        ) {
            return
        }
        // The factory is asked once per edge direction, and each call returns a new NoEdgeEffect
        // built from the outer view's context, not the recyclerView argument.
        view.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
                return NoEdgeEffect(view.context)
            }
        }
    }

    fun moveToHorizontalCenter(
        view: RecyclerView,
        position: Int,
        smooth: Boolean
    ) {
        if (changeQuickRedirect != null && PatchProxy.dispatch(
                view,
                position,
                smooth,
                this,
                changeQuickRedirect,
                false,
                58686
            ).isSupported
        ) {
            return
        }
        // For example, with child.left = 300, child width 200 and parent width 1000, offset = 300
        // + 100 - 500 = -100, so the list scrolls 100px to the left.
        val move: (View, RecyclerView) -> Unit = { child, parent ->
            val left = child.left
            val totalWidth = parent.width

            val offset = left + child.width / 2 - totalWidth / 2
            if (smooth) {
                parent.smoothScrollBy(offset, 0)
            } else {
                parent.scrollBy(offset, 0)
            }
        }
        // findViewByPosition only finds a child that is currently laid out; if the target is on
        // screen, one centering scroll is enough.
        val visibleChild = view.layoutManager?.findViewByPosition(position)
        if (visibleChild != null) {
            move(visibleChild, view)
            return
        }
        if (smooth) {
            view.smoothScrollToPosition(position)
        } else {
            view.scrollToPosition(position)
        }
        // Center the target only when it can still scroll both ways, otherwise just bring it into view
        view.layoutManager?.findViewByPosition(position)?.also { targetView ->
            val canLeftScroll = view.canScrollHorizontally(-1)
            val canRightScroll = view.canScrollHorizontally(1)
            if (canLeftScroll && canRightScroll) {
                move(targetView, view)
                return
            }
            if (smooth) {
                view.smoothScrollToPosition(position)
            } else {
                view.scrollToPosition(position)
            }
        }
    }

    fun moveToVerticalCenter(
        view: RecyclerView,
        position: Int,
        smooth: Boolean
    ) {
        if (changeQuickRedirect != null && PatchProxy.dispatch(
                view,
                position,
                smooth,
                this,
                changeQuickRedirect,
                false,
                58691
            ).isSupported
        ) {
            return
        }
        // For example, with child.top = 800, child height 100 and parent height 1200, offset = 800
        // + 50 - 600 = 250, so the list scrolls down 250px.
        val move: (View, RecyclerView) -> Unit = { child, parent ->
            val top = child.top
            val totalHeight = parent.height

            val offset = top + child.height / 2 - totalHeight / 2
            if (smooth) {
                parent.smoothScrollBy(0, offset)
            } else {
                parent.scrollBy(0, offset)
            }
        }

        val visibleChild = view.layoutManager?.findViewByPosition(position)
        if (visibleChild != null) {
            move(visibleChild, view)
            return
        }
        // Unlike the horizontal version, this fallback always uses scrollToPosition, so smooth
        // only affects the centering scroll.
        view.scrollToPosition(position)
        view.layoutManager?.findViewByPosition(position)?.also { targetView ->
            val canUpScroll = view.canScrollVertically(-1)
            val canDownScroll = view.canScrollVertically(1)
            // The target is centered only when the list can still scroll both up and down. Near
            // either end, scrollToPosition is used instead.
            if (canUpScroll && canDownScroll) {
                move(targetView, view)
            } else {
                view.scrollToPosition(position)
            }
        }
    }
}
