/*
 * Draws a text badge in a view's overlay and keeps it placed toward the view's end side as layout
 * changes. attachTextBadge builds the badge, sets its vertical offset, positions it, and registers
 * a layout listener saved under a view tag. updateBadgePosition recomputes the horizontal offset
 * on each layout pass, and removeTextBadge undoes both the listener and the overlay. Each attach
 * clears the overlay and drops the listener saved by the previous call, so one attach leaves a
 * single badge and a single listener on the view. Every function first checks the file-level
 * patchRedirect and returns early when PatchProxy.a's result has its a flag set.
 */
package com.mimenix.ui.reddot.numberreddot

import android.graphics.Rect
import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.R
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.isRtl

@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * In RTL the x offset is xOffset - margin; otherwise it is drawing-rect width - xOffset - draw
 * width + margin. Example: width 200, xOffset 10, draw width 40 and margin 24 give 200 - 10 - 40 +
 * 24 = 174 in LTR and 10 - 24 = -14 in RTL. badge and badgeDrawable are the same object at both
 * call sites.
 */
private fun updateBadgePosition(
    badge: BadgeDrawable,
    anchor: View,
    xOffset: Float,
    margin: Float,
    badgeDrawable: BadgeDrawable
) {
    if (patchRedirect != null && PatchProxy.a(
            arrayOf<Any?>(badge, anchor, xOffset, margin, badgeDrawable),
            null,
            patchRedirect,
            true,
            301951
        ).a
    ) {
        return
    }

    badge.setTranslateX(
        if (anchor.isRtl) xOffset - margin
        else drawingRect.apply {
            anchor.getDrawingRect(this)
        }.width() - xOffset - badgeDrawable.getDrawWidth() + margin
    )
}

fun View.attachTextBadge(
    text: String,
    backgroundColor: Int? = null,
    outerWidth: Float = 0f,
    translationY: Float = 0f,
    xOffset: Float = 0f
) {
    if (patchRedirect != null && PatchProxy.a(
            arrayOf<Any?>(
                this,
                text,
                backgroundColor,
                outerWidth,
                translationY,
                xOffset
            ), null, patchRedirect, true, 301949
        ).a
    ) {
        return
    }

    // Clearing first removes the earlier badge and any other overlay drawable, so repeated calls
    // don't stack badges.
    overlay.clear()
    val badge = createBadge(
        context,
    ).also {
        // A null colour leaves the background that createBadge gave the badge.
        if (backgroundColor != null) {
            it.setBackgroundColor(backgroundColor)
        }
        it.setOuterRingWidth(outerWidth)
        it.setText(text)
        // updateSize runs after the text and ring width are set, and before updateBadgePosition
        // reads getDrawWidth.
        it.updateSize()
    }

    // The margin lifts the badge by its amount and also enters the horizontal formula in
    // updateBadgePosition.
    val margin = DisplayUtils.dp2px(8).toFloat()
    badge.setTranslateY(translationY - margin)
    updateBadgePosition(badge, this, xOffset, margin, badge)

    // Re-runs only the x placement on each layout change, since the anchor's width can change
    // after attach; translateY is set once and not updated here.
    val layoutChangeListener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (patchRedirect != null && PatchProxy.a(
                    arrayOf<Any?>(
                        badge, this, xOffset, margin, v,
                        left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
                    ), null, patchRedirect, true, 301945
                ).a
            ) {
                return@OnLayoutChangeListener
            }
            updateBadgePosition(badge, this, xOffset, margin, badge)
        }

    (getTag(R.id.reddot_layout_change_listener) as? View.OnLayoutChangeListener)?.let {
        removeOnLayoutChangeListener(it)
    }
    // The tag lets the next attachTextBadge or removeTextBadge find and remove this exact
    // listener.
    setTag(R.id.reddot_layout_change_listener, layoutChangeListener)
    addOnLayoutChangeListener(layoutChangeListener)
    overlay.add(badge)
}

/**
 * Removes the listener stored under the tag, if any, then empties the overlay; the tag itself
 * stays set. On a view that never had a badge, only the overlay clear has an effect.
 */
fun View.removeTextBadge() {
    if (patchRedirect != null && PatchProxy.a(
            this, null, patchRedirect,
            true, 301943
        ).a
    ) {
        return
    }
    (getTag(R.id.reddot_layout_change_listener) as? View.OnLayoutChangeListener)?.let {
        removeOnLayoutChangeListener(it)
    }
    overlay.clear()
}

/**
 * A single Rect is reused by every updateBadgePosition call, so positioning allocates no new Rect.
 */
private val drawingRect = Rect()
