/*
 * Shows a popup tooltip next to an anchor view and keeps track of the latest one so it can be
 * closed by tag. show() reads the anchor's screen rectangle and the window's visible frame, sets
 * up a TooltipOutlineLayout from the params, and shifts the anchor rectangle by a
 * gravity-dependent offset. It then computes the pointer-side inset, measures the layout, and
 * derives drop-down offsets that it clamps to the visible frame before showing the Tooltip. Each
 * dismissal path (outside touch, click, anchor detach, timeout) writes its own dismissSource
 * before calling dismiss(). The dismiss listener then removes the timeout and the attach listener
 * and passes that source to the caller's listener.
 */
package com.mimenix.ui.tooltip

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.widget.PopupWindowCompat
import java.lang.ref.WeakReference
import kotlin.math.min

object TooltipUtil {

    /**
     * Only the most recently shown tooltip is held, and only weakly, so it does not keep a
     * dismissed popup and its views alive; earlier tooltips that are still showing cannot be
     * reached through dismissByTag.
     */
    private var lastTooltip:WeakReference<Tooltip>? = null

    @JvmStatic
    fun show(info: TooltipInfo) {
        val params = info.tooltipParams
        val parentView = findWindowView(params.anchorView)
        val anchorLocation = intArrayOf(0, 0)
        // Screen coordinates of the anchor: an anchor at (100, 400) sized 80x40 gives the rect
        // (100, 400, 180, 440).
        params.anchorView.getLocationOnScreen(anchorLocation)
        val availableBounds = Rect()
        parentView.getWindowVisibleDisplayFrame(availableBounds)
        val anchorRect =
            Rect(
                anchorLocation[0], anchorLocation[1],
                anchorLocation[0] + params.anchorView.width, anchorLocation[1] +
                        params.anchorView.height
            )
        val outlineLayout = TooltipOutlineLayout(params.context)
        val gravity = params.gravity
        outlineLayout.setTooltipBackgroundColor(params.backgroundColor)
        outlineLayout.setLeftPadding(params.paddingLeft)
        outlineLayout.setTopPadding(params.paddingTop)
        outlineLayout.setRightPadding(params.paddingRight)
        outlineLayout.setBottomPadding(params.paddingBottom)
        outlineLayout.setMaxWidth(params.maxWidth)
        outlineLayout.setMinWidth(params.maxHeight)
        outlineLayout.setClipContent(params.hasShadow)
        outlineLayout.setAnchorView(params.anchorView)
        outlineLayout.setLayoutGravity(gravity)
        outlineLayout.setWindowVisibleRect(availableBounds)
        (params.contentView.parent as? ViewGroup)?.removeView(params.contentView)
        params.arrowView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            outlineLayout.setBackgroundOverlay(it)
        }
        outlineLayout.setContentView(params.contentView)

        val outlinePadding = Rect()
        outlinePadding.set(availableBounds)
        val defaultOffset =
            params.context.resources.getDimensionPixelSize(
                R.dimen.sp_1
            )
        // RTL is always passed as false here, so START subtracts and END adds the default offset:
        // offsetX 0 with defaultOffset 3 gives -3 for START, +3 for END, and 0 for TOP or BOTTOM.
        val initialXOffset =
            offsetForGravityX(
                params.offsetX,
                defaultOffset,
                gravity,
                isRtl = false
            )
        val initialYOffset =
            offsetForGravityY(
                params.offsetY,
                defaultOffset,
                gravity,
                isRtl = false
            )
        // The anchor rectangle is shifted before the insets are computed, so
        // computeSuggestedInsets and the clamping further down both see the shifted position.
        anchorRect.left += initialXOffset
        anchorRect.right += initialXOffset
        anchorRect.top += initialYOffset
        anchorRect.bottom += initialYOffset
        outlineLayout.setAnchorBounds(anchorRect)
        // Only the side facing the anchor for the given gravity is filled in; the other sides stay
        // -1.
        val suggestedInsets = Rect(-1, -1, -1, -1)
        computeSuggestedInsets(
            gravity, false, anchorRect,
            suggestedInsets, outlineLayout.minInsets, outlineLayout.maxInsets, availableBounds
        )
        outlineLayout.setSuggestedInsets(suggestedInsets)
        // AT_MOST with the visible-frame size keeps the measured tooltip no larger than the
        // visible frame.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            outlinePadding.width(),
            View.MeasureSpec.AT_MOST
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            outlinePadding.height(),
            View.MeasureSpec.AT_MOST
        )
        // Forces left-to-right layout (0), which matches the isRtl = false passed to the offset
        // and inset helpers.
        ViewCompat.setLayoutDirection(outlineLayout, 0)
        outlineLayout.measure(widthSpec, heightSpec)
        val tooltip = Tooltip(outlineLayout)
        tooltip.width = outlineLayout.measuredWidth
        tooltip.height = outlineLayout.measuredHeight
        tooltip.setBackgroundDrawable(ColorDrawable())
        // With clipping off, the window can extend past the screen edges, so the position is
        // clamped by hand further down.
        tooltip.isClippingEnabled = false
        tooltip.isOutsideTouchable = true
        tooltip.isFocusable = params.dismissOnTouchOutside
        tooltip.setTouchInterceptor { _, motionEvent ->
            val x = motionEvent.rawX
            val y = motionEvent.rawY
            if (motionEvent.action == MotionEvent.ACTION_OUTSIDE) {
                // The hit test uses raw screen coordinates against the anchor location captured
                // when the tooltip was shown, not the shifted rect. A touch on the anchor
                // dismisses when outsideTouchable is set; any other outside touch dismisses only
                // if cancelable, and the event is consumed either way.
                if (params.outsideTouchable && x >= anchorLocation[0] && x <= anchorLocation[0] + params.anchorView.width && y >= anchorLocation[1] && y <= anchorLocation[1] + params.anchorView.height) {
                    tooltip.dismissSource = 6
                    tooltip.dismiss()
                } else if (params.cancelable) {
                    tooltip.dismissSource = 3
                    tooltip.dismiss()
                }
                // once intercept outside event, just return
                return@setTouchInterceptor true
            }

            false
        }
        // A caller-supplied click listener takes precedence; the animated pass-through branch runs
        // only when none is set.
        if (params.clickListener != null) {
            outlineLayout.setOnClickListener { p0 ->
                params.clickListener.onClick(p0)
                tooltip.dismissSource = 7
                tooltip.dismiss()
            }
        } else if (params.animated) {
            outlineLayout.isClickable = true
            outlineLayout.setOnClickListener { view ->
                tooltip.dismissSource = 8
                tooltip.dismiss()
                // pass the click through to the center of the anchor
                val now = SystemClock.uptimeMillis()
                // Synthesized down and up events carry the anchor's center in screen coordinates
                // and are handed unchanged to the anchor's root view.
                val downEvent: MotionEvent = MotionEvent.obtain(
                    now, now, MotionEvent.ACTION_DOWN,
                    anchorLocation[0] + params.anchorView.width / 2f, anchorLocation[1] + params
                        .anchorView.height / 2f, 0
                )
                params.anchorView.rootView.dispatchTouchEvent(downEvent)
                val upEvent: MotionEvent = MotionEvent.obtain(
                    now, now, MotionEvent.ACTION_UP,
                    anchorLocation[0] + params.anchorView.width / 2f, anchorLocation[1] + params
                        .anchorView.height / 2f, 0
                )
                params.anchorView.rootView.dispatchTouchEvent(upEvent)
            }
        }

        // finalInsets is read after measure() has run, so it must stay after that call.
        val suggestedInset = outlineLayout.finalInsets
        var offsetX: Int
        var offsetY: Int
        // Offsets are relative to the anchor's bottom-left corner, as used by showAsDropDown. For
        // TOP with initialXOffset 0, width 200, left and right insets 10 and anchor width 80:
        // offsetX = 0 - 10 - (200 - 20 - 80) / 2 = -60, which centers the 180-wide body over the
        // anchor.
        if (gravity == Gravity.START) {
            offsetX = initialXOffset - outlineLayout.measuredWidth + suggestedInset.right
            offsetY =
                initialYOffset - suggestedInset.top - (outlineLayout.measuredHeight - suggestedInset
                    .top - suggestedInset.bottom + params.anchorView.height) / 2
        } else if (gravity == Gravity.TOP) {
            offsetX =
                initialXOffset - suggestedInset.left - (outlineLayout.measuredWidth - suggestedInset.left - suggestedInset.right - params.anchorView.width) / 2
            // With anchor height 40, tooltip height 100 and bottom inset 12, offsetY = -40 - 100 +
            // 12 = -128, so the tooltip's bottom inset overlaps the anchor's top edge.
            offsetY =
                initialYOffset - params.anchorView.height - outlineLayout.measuredHeight + suggestedInset.bottom
        } else if (gravity == Gravity.END) {
            offsetX = initialXOffset + params.anchorView.width - suggestedInset.left
            offsetY =
                initialYOffset - suggestedInset.top - (outlineLayout.measuredHeight - suggestedInset
                    .top - suggestedInset.bottom + params.anchorView.height) / 2
        } else {
            offsetX =
                initialXOffset - suggestedInset.left - (outlineLayout.measuredWidth - suggestedInset.left - suggestedInset.right - params.anchorView.width) / 2
            offsetY = initialYOffset - suggestedInset.top
        }

        // if tooltip content is out of window, offset it
        if (anchorRect.left + offsetX < availableBounds.left) {
            offsetX = availableBounds.left - anchorRect.left
        } else if (anchorRect.left + offsetX + outlineLayout.measuredWidth > availableBounds.right) {
            offsetX = availableBounds.right - anchorRect.left - outlineLayout.measuredWidth
        }
        // The vertical check adds the offset to anchorRect.bottom because drop-down y offsets are
        // measured from the anchor's bottom.
        if (anchorRect.bottom + offsetY < availableBounds.top) {
            offsetY = availableBounds.top - anchorRect.bottom
        } else if (anchorRect.bottom + offsetY + outlineLayout.measuredHeight > availableBounds.bottom) {
            offsetY = availableBounds.bottom - anchorRect.bottom - outlineLayout.measuredHeight
        }

        // when anchor is detached from window, dismiss tooltip
        val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            private fun dismissTooltip(tooltip: Tooltip) {
                tooltip.dismissSource = 2
                tooltip.dismiss()
            }

            override fun onViewAttachedToWindow(p0: View) {
            }

            override fun onViewDetachedFromWindow(p0: View) {
                val dismissTipRunnable = Runnable {
                    dismissTooltip(tooltip)
                }

                val decorView = p0.rootView
                // When the anchor lives in a panel window, the dismissal is posted to the main
                // looper instead of running inside the detach callback; otherwise it runs
                // immediately.
                if (decorView.layoutParams is WindowManager.LayoutParams && (decorView.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                    Handler(Looper.getMainLooper()).post(dismissTipRunnable)
                } else {
                    dismissTipRunnable.run()
                }
            }

        }
        params.anchorView.addOnAttachStateChangeListener(onAttachStateChangeListener)

        var runnable: Runnable? = null
        // A delay of zero or less schedules no automatic dismissal, and runnable stays null.
        runnable = if (params.delayMillis > 0L) {
            Runnable { dismissOnTimeout(tooltip) }.apply {
                params.anchorView.postDelayed(this, params.delayMillis)
            }
        } else null
        // Cleanup runs on every dismissal, whatever its source.
        tooltip.setOnDismissListener {
            cleanupOnDismiss(
                params, runnable, onAttachStateChangeListener, info, tooltip
            )
        }
        // onShow is called before the popup is actually shown.
        params.showListener?.onShow()
        tooltip.tooltipTag = params.tag

        // Replaces the reference without dismissing the tooltip it pointed to.
        lastTooltip = WeakReference(tooltip)

        // Gravity.LEFT makes offsetX count from the anchor's left edge.
        PopupWindowCompat.showAsDropDown(
            tooltip,
            params.anchorView,
            offsetX,
            offsetY,
            Gravity.LEFT
        )
    }

    @JvmStatic
    fun dismissByTag(tag: String?): Boolean {
        var tooltip = lastTooltip?.get()

        if (tag != null && tooltip?.tooltipTag != tag) {
            tooltip = null
        }
        tooltip?.let {
            it.dismiss()
            return true
        }

        return false
    }

    /**
     * Uses the anchor's root view when it is a TYPE_APPLICATION window. Otherwise it unwraps the
     * ContextWrapper chain to the first Activity and uses its decor view, and falls back to the
     * root view if none is found.
     */
    private fun findWindowView(view: View): View {
        val outlineView = view.rootView
        val layoutParams = outlineView.layoutParams
        if (layoutParams is WindowManager.LayoutParams && layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
            return outlineView
        }

        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context.window.decorView
            }
            context = context.baseContext
        }
        return outlineView
    }

    private fun dismissOnTimeout(tooltip: Tooltip) {
        tooltip.dismissSource = 1
        tooltip.dismiss()
    }


    /**
     * Removing the pending timeout and the attach listener stops either from firing after
     * dismissal and releases the listener from the anchor.
     */
    private fun cleanupOnDismiss(
        params: BaseTooltipParams,
        runnable: Runnable?,
        onAttachStateChangeListener: View.OnAttachStateChangeListener,
        info: TooltipInfo,
        tooltip: Tooltip
    ) {
        params.anchorView.removeCallbacks(runnable)
        params.anchorView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
        info.dismissListener?.onDismiss(tooltip.dismissSource)
    }

    /**
     * Writes only the side of canUseRect that faces the anchor. For TOP with bounds.bottom 1000,
     * desired top 400, default bottom 12 and max bottom 24: 400 < 988, so bottom = min(600, 24) =
     * 24. A desired top of 995 would instead take the default, 12.
     */
    private fun computeSuggestedInsets(
        gravity: Int, isRtl: Boolean, desiredRect: Rect, canUseRect: Rect,
        defaultInsets: Rect, maxInsets: Rect,
        availableBounds: Rect
    ) {
        val actualGravity = gravity
        if (actualGravity == Gravity.START && !isRtl || actualGravity == Gravity.END && isRtl) {
            if (desiredRect.left >= availableBounds.right - defaultInsets.right) {
                canUseRect.right = defaultInsets.right
            } else {
                canUseRect.right = min(
                    (availableBounds.right - desiredRect.left).toDouble(),
                    maxInsets.right.toDouble()
                ).toInt()
            }
        }
        if (actualGravity == Gravity.START && isRtl || actualGravity == Gravity.END && !isRtl) {
            if (desiredRect.right <= availableBounds.left + defaultInsets.left) {
                canUseRect.left = defaultInsets.left
            } else {
                canUseRect.left = min(
                    (desiredRect.right - availableBounds.left).toDouble(),
                    maxInsets.left.toDouble()
                ).toInt()
            }
        }
        if (actualGravity == Gravity.BOTTOM) {
            if (desiredRect.bottom <= availableBounds.top + defaultInsets.top) {
                canUseRect.top = defaultInsets.top
            } else {
                canUseRect.top = min(
                    (desiredRect.bottom - availableBounds.top).toDouble(),
                    maxInsets.top.toDouble()
                ).toInt()
            }
        }
        if (actualGravity == Gravity.TOP) {
            if (desiredRect.top >= availableBounds.bottom - defaultInsets.bottom) {
                canUseRect.bottom = defaultInsets.bottom
            } else {
                canUseRect.bottom = min(
                    (availableBounds.bottom - desiredRect.top).toDouble(),
                    maxInsets.bottom.toDouble()
                ).toInt()
            }
        }
    }

    /**
     * Moves the x offset by the padding toward the side the tooltip sits on, and leaves it
     * unchanged for vertical gravities.
     */
    private fun offsetForGravityX(
        xOffset: Int,
        pointerPadding: Int,
        gravity: Int,
        isRtl: Boolean
    ): Int {
        return if (gravity == Gravity.START && !isRtl || gravity == Gravity.END && isRtl) {
            xOffset - pointerPadding
        } else if (gravity == Gravity.START && isRtl || gravity == Gravity.END && !isRtl) {
            xOffset + pointerPadding
        } else {
            xOffset
        }
    }

    /**
     * TOP moves the offset up and BOTTOM moves it down by the padding; other gravities return it
     * unchanged.
     */
    private fun offsetForGravityY(
        yOffset: Int,
        pointerPadding: Int,
        gravity: Int,
        isRtl: Boolean
    ): Int {
        return if (gravity == Gravity.TOP) {
            yOffset - pointerPadding
        } else if (gravity == Gravity.BOTTOM) {
            yOffset + pointerPadding
        } else {
            yOffset
        }
    }
}
