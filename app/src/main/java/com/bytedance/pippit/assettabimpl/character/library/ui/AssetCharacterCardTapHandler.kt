/*
 * Records each touch in onTouch and dispatches in onClick, choosing select for the top-right
 * corner and preview elsewhere. onTouch returns false so the view keeps its normal press handling
 * and still fires onClick, which relies on the flags set by the preceding touch events.
 */
package com.bytedance.pippit.assettabimpl.character.library.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Touch and click listener for a character card: a tap in the top-right
 * corner selects the card, any other tap previews it.
 */
internal class AssetCharacterCardTapHandler(
    context: Context,
    private var onSelect: () -> Unit,
    private var onPreview: () -> Unit
) : View.OnTouchListener, View.OnClickListener {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The corner is 40 dp rounded to pixels: at density 3 that is 120 px, so on a 600 px wide card
     * it spans x 480 to 600 and y 0 to 120.
     */
    private val selectAreaSize = (40 * context.resources.displayMetrics.density + 0.5f).toInt()

    private var downX = 0f
    private var downY = 0f
    private var pressed = false
    private var tapInCorner = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                tapInCorner = false
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_UP -> {
                tapInCorner = pressed &&
                    event.x >= view.width - selectAreaSize &&
                    event.y <= selectAreaSize
            }

            MotionEvent.ACTION_MOVE -> {
                // Moving beyond the touch slop cancels the tap, so a drag never selects or
                // previews.
                if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) {
                    pressed = false
                    tapInCorner = false
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                pressed = false
                tapInCorner = false
            }
        }
        return false
    }

    override fun onClick(view: View) {
        // A click without a recorded press, such as performClick with no touch, does nothing; both
        // flags are reset after each dispatch.
        if (!pressed) return
        if (tapInCorner) {
            onSelect()
        } else {
            onPreview()
        }
        pressed = false
        tapInCorner = false
    }
}
