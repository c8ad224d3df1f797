/*
 * Hosts a fragment container that fills a frame and reports, in dp, how much of the frame is
 * visible on screen. Layout changes, window visibility, attach and detach, and, while attached,
 * view-tree global layout, scroll and window-focus events all lead to refreshVisibleRect.
 * refreshVisibleRect computes either a rect or EMPTY and passes it to setVisibleRect.
 * setVisibleRect remembers the last value and calls the callback only when the new value differs,
 * so repeated triggers with unchanged geometry stay silent.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.fragment.app.FragmentContainerView

import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaVisibleRect

internal class HomepageLynxCardAreaContainerView(
    context: Context,
    private val onVisibleRectChanged: (HomepageLynxCardAreaVisibleRect) -> Unit,
) : FrameLayout(context) {
    val fragmentContainerId: Int

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        refreshVisibleRect()
    }
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        refreshVisibleRect()
    }
    private val windowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener {
        refreshVisibleRect()
    }
    private var visibleRect: HomepageLynxCardAreaVisibleRect? = null

    init {
        // The generated id lets callers place fragments into the child container through
        // fragmentContainerId.
        fragmentContainerId = View.generateViewId()
        addView(
            FragmentContainerView(context).apply {
                id = fragmentContainerId
            },
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            ),
        )
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            refreshVisibleRect()
        }
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Tree-observer listeners are held only while attached. Detaching also reports
                // EMPTY, so the consumer stops treating the area as visible.
                addListeners()
                refreshVisibleRect()
            }

            override fun onViewDetachedFromWindow(v: View) {
                removeListeners()
                setVisibleRect(HomepageLynxCardAreaVisibleRect.EMPTY)
            }
        })
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        refreshVisibleRect()
    }

    fun addListeners() {
        // The isAlive check skips add and remove on a dead ViewTreeObserver, which would throw.
        viewTreeObserver.takeIf { it.isAlive }?.apply {
            addOnGlobalLayoutListener(globalLayoutListener)
            addOnScrollChangedListener(scrollChangedListener)
            addOnWindowFocusChangeListener(windowFocusChangeListener)
        }
    }

    fun removeListeners() {
        viewTreeObserver.takeIf { it.isAlive }?.apply {
            removeOnGlobalLayoutListener(globalLayoutListener)
            removeOnScrollChangedListener(scrollChangedListener)
            removeOnWindowFocusChangeListener(windowFocusChangeListener)
        }
    }

    // Reports the visible part of this view relative to its own screen position, in dp.
    fun refreshVisibleRect() {
        // A hidden ancestor, a detached view or a window without focus all report EMPTY, so losing
        // window focus counts as not visible.
        if (!isShown || !isAttachedToWindow || !hasWindowFocus()) {
            setVisibleRect(HomepageLynxCardAreaVisibleRect.EMPTY)
            return
        }

        val visibleFrame = Rect()
        // getGlobalVisibleRect returns false when the view is fully clipped. A frame of zero width
        // or height is handled the same way.
        if (!getGlobalVisibleRect(visibleFrame) || visibleFrame.width() <= 0 || visibleFrame.height() <= 0) {
            setVisibleRect(HomepageLynxCardAreaVisibleRect.EMPTY)
            return
        }

        // Offsets are measured from the view's own window origin; e.g. frame top 400, origin 300,
        // density 2 gives y = 50 dp.
        val windowOffset = IntArray(2).also(::getLocationInWindow)
        // A non-positive density falls back to 1, which avoids dividing by zero and leaves the
        // values in raw pixels.
        val density = resources.displayMetrics.density.takeIf { it > 0f } ?: 1f
        setVisibleRect(
            HomepageLynxCardAreaVisibleRect(
                x = (visibleFrame.left - windowOffset[0]) / density.toDouble(),
                y = (visibleFrame.top - windowOffset[1]) / density.toDouble(),
                width = visibleFrame.width() / density.toDouble(),
                height = visibleFrame.height() / density.toDouble(),
            ),
        )
    }

    fun setVisibleRect(rect: HomepageLynxCardAreaVisibleRect) {
        // visibleRect starts as null and rect is non-null, so the first call always reports. Later
        // calls report only on inequality.
        if (rect == visibleRect) return

        visibleRect = rect
        onVisibleRectChanged(rect)
    }
}
