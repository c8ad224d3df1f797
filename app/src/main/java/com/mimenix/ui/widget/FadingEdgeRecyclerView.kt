/*
 * A RecyclerView whose fading edges can be tuned from code. paddingOffset widens the area the View
 * framework treats as padding when it draws the edges, fadingEdgeStrength overrides each edge's
 * fade strength, and color is reported as the solid colour the edges fade into. Any side of the
 * strength set below zero falls back to RecyclerView's own value, so the default RectF leaves all
 * four edges as they normally behave.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.ui.R as UiR

class FadingEdgeRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Only the three-argument constructor sets the colour, and the two-argument one delegates
        // to it, so both start with this theme colour.
        color = ContextCompat.getColor(context, UiR.color.ui_container_material_four)
    }

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * The setter only stores the value and asks for no redraw, so a change shows on the next draw.
     */
    var paddingOffset: Rect = Rect()
        set(value) {

            field = value
        }

    // 填充color
    var color = 0

    /**
     * The View framework uses a non-zero value as the colour the edges fade to.
     */
    override fun getSolidColor(): Int {
        return color
    }

    override fun getLeftPaddingOffset(): Int {
        return paddingOffset.left
    }

    override fun getBottomPaddingOffset(): Int {
        return paddingOffset.bottom
    }

    override fun getRightPaddingOffset(): Int {
        return paddingOffset.right
    }

    override fun getTopPaddingOffset(): Int {
        return paddingOffset.top
    }

    /**
     * True when any side is non-zero; e.g. Rect(0, 0, 0, 8) enables the offsets through the bottom
     * side alone.
     */
    override fun isPaddingOffsetRequired(): Boolean {
        return paddingOffset.left != 0 || paddingOffset.top != 0 || paddingOffset.right != 0 || paddingOffset.bottom != 0
    }

    /**
     * -1 marks a side as unset; e.g. RectF(-1f, -1f, -1f, 0.5f) fixes the bottom at 0.5 and leaves
     * the other three to the superclass.
     */
    var fadingEdgeStrength: RectF = RectF(-1f, -1f, -1f, -1f)
        set(value) {

            field = value
        }

    override fun getBottomFadingEdgeStrength(): Float {
        // Only a negative value defers to the superclass; 0 is returned as is and gives that edge
        // no fade.
        return if (fadingEdgeStrength.bottom < 0) {
            super.getBottomFadingEdgeStrength()
        } else fadingEdgeStrength.bottom
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return if (fadingEdgeStrength.left < 0) {
            super.getLeftFadingEdgeStrength()
        } else fadingEdgeStrength.left
    }

    override fun getRightFadingEdgeStrength(): Float {
        return if (fadingEdgeStrength.right < 0) {
            super.getRightFadingEdgeStrength()
        } else fadingEdgeStrength.right
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (fadingEdgeStrength.top < 0) {
            super.getTopFadingEdgeStrength()
        } else fadingEdgeStrength.top
    }

}
