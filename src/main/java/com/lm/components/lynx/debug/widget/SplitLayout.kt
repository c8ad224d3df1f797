/*
 * Splits the space between two children by a ratio and lets the user drag the gap between them to
 * change that ratio. measureChildWithMargins sizes the first child from split. dispatchTouchEvent
 * turns a press in the gap into a drag that feeds new ratios to animateSplit. setSplit stores each
 * ratio and requests layout, so the next measure pass applies it.
 */
package com.lm.components.lynx.debug.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lm.components.lynx.R
import kotlin.math.max
import kotlin.math.min

class SplitLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by a DOWN in the gap and cleared by UP or CANCEL; while it is set, every event is
     * consumed here and the children receive none.
     */
    private var dragging = false
    private var lastTouchPosition = 0f

    /** Split ratio between the two children. Defaults to 0.7. */
    var split: Float
        private set

    /** Is split layout fixed. Defaults to false. */
    var fixed: Boolean

    /**
     * False when there is no second child or it is INVISIBLE or GONE; in that case no drag can
     * start and measurement ignores the ratio.
     */
    private fun isSecondChildVisible(): Boolean {
        return getChildAt(1)?.visibility == View.VISIBLE
    }

    private fun setSplit(split: Float) {
        this.split = split
        requestLayout()
    }

    /**
     * Only a DOWN counts, and only inside the gap from the first child's end to the second child's
     * start, with both ends inclusive; that gap holds the divider and any margins.
     */
    private fun isTouchOnDivider(ev: MotionEvent): Boolean {
        if (ev.action != MotionEvent.ACTION_DOWN || !isSecondChildVisible()) return false

        val firstChild = getChildAt(0) ?: return false
        val secondChild = getChildAt(1) ?: return false

        if (orientation == HORIZONTAL) {
            val firstEnd = firstChild.right
            val secondStart = secondChild.left
            if (ev.x.toInt() !in firstEnd..secondStart) {
                return false
            }
        } else {
            val firstEnd = firstChild.bottom
            val secondStart = secondChild.top
            if (ev.y.toInt() !in firstEnd..secondStart) {
                return false
            }
        }
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when {
            dragging -> {
                when (ev.action) {
                    MotionEvent.ACTION_MOVE -> {
                        val (width, newPosition) = if (orientation == HORIZONTAL) {
                            getChildAt(0).measuredWidth to ev.rawX
                        } else {
                            getChildAt(0).measuredHeight to ev.rawY
                        }
                        // Converts the first child's size plus the drag delta back into a ratio:
                        // with the child at 700 px and split 0.7, a 100 px move gives 800 * 0.7 /
                        // 700 = 0.8.
                        animateSplit((width + newPosition - lastTouchPosition) * split / width)
                        lastTouchPosition = newPosition
                        return true
                    }

                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        dragging = false
                        return true
                    }

                    else -> return true
                }
            }

            // Children see the event first, so a press that a child handles never starts a drag.
            super.dispatchTouchEvent(ev) -> {
                return true
            }

            isTouchOnDivider(ev) -> {
                dragging = true
                lastTouchPosition = if (orientation == HORIZONTAL) ev.rawX else ev.rawY
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Kept so a new request can cancel a running animation before that animation overwrites the
     * new ratio on its later frames.
     */
    private var splitAnimator: Animator? = null

    /** Sets the split ratio, clamped to [0, 1], optionally animating the change. */
    fun animateSplit(split: Float, animate: Boolean = false) {
        val clamped = min(max(0f, split), 1f)
        splitAnimator?.cancel()
        if (animate) {
            val animator = ValueAnimator.ofFloat(this.split, clamped)
            animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                setSplit(it.animatedValue as Float)
            })
            animator.duration = 200
            animator.start()
            splitAnimator = animator
        } else {
            setSplit(clamped)
            splitAnimator = null
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Any addView call that reaches this override while two children are already present
        // throws IllegalStateException.
        check(childCount < 2) { "Can't add more than 2 views to a SplitLayout" }
        super.addView(child, index, params)
    }

    override fun measureChildWithMargins(child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int) {
        // We need to compute the split based on {orientation}
        if (isSecondChildVisible()) {
            // For example, a horizontal layout offered 1000 px at split 0.7 gives the first child
            // a 700 px spec in the parent's original mode.
            if (getChildAt(0) === child) {
                // Size the first child by the split ratio along the orientation
                val newParentWidthMeasureSpec: Int
                val newParentHeightMeasureSpec: Int
                if (orientation == HORIZONTAL) {
                    val size = (MeasureSpec.getSize(parentWidthMeasureSpec) * split).toInt()
                    newParentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(parentWidthMeasureSpec))
                    newParentHeightMeasureSpec = parentHeightMeasureSpec
                } else {
                    val size = (MeasureSpec.getSize(parentHeightMeasureSpec) * split).toInt()
                    newParentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(parentHeightMeasureSpec))
                    newParentWidthMeasureSpec = parentWidthMeasureSpec
                }
                super.measureChildWithMargins(child, newParentWidthMeasureSpec, widthUsed, newParentHeightMeasureSpec, heightUsed)
            } else if (fixed) {
                // The second child ignores the space already used along the orientation
                val newParentWidthMeasureSpec: Int
                val newWidthUsed: Int
                val newHeightUsed: Int
                val newParentHeightMeasureSpec: Int
                if (orientation == HORIZONTAL) {
                    newParentWidthMeasureSpec = parentWidthMeasureSpec
                    // With the used space reset to 0, the second child is offered the full parent
                    // size instead of what remains after the first child.
                    newWidthUsed = 0
                    newHeightUsed = heightUsed
                    newParentHeightMeasureSpec = parentHeightMeasureSpec
                } else {
                    newParentHeightMeasureSpec = parentHeightMeasureSpec
                    newHeightUsed = 0
                    newWidthUsed = widthUsed
                    newParentWidthMeasureSpec = parentWidthMeasureSpec
                }
                super.measureChildWithMargins(child, newParentWidthMeasureSpec, newWidthUsed, newParentHeightMeasureSpec, newHeightUsed)
            } else {
                super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
            }
        } else {
            // With no visible second child, the ratio is ignored and children are measured as in a
            // plain LinearLayout.
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        }
    }

    init {
        setDividerPadding(0)
        showDividers = SHOW_DIVIDER_MIDDLE
        // The drawable is chosen once, from the orientation the LinearLayout constructor read; a
        // later orientation change keeps this drawable.
        dividerDrawable = ContextCompat.getDrawable(context, if (orientation == HORIZONTAL) {
            R.drawable.split_divider_horizontal
        } else {
            R.drawable.split_divider_vertical
        })
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.split_attrs)
        // Falls back to 0.7 and false when the attributes are absent, and the TypedArray is
        // recycled once both values are read.
        split = a.getFloat(R.styleable.split_attrs_split, 0.7f)
        fixed = a.getBoolean(R.styleable.split_attrs_fixed, false)
        a.recycle()
    }

    /**
     * Views already found, keyed by id; a lookup that finds nothing is never stored.
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) {
            // The return null exits findViewCached from inside the lambda, so a missing id leaves
            // no cache entry and is searched again on the next call.
            findViewById(id) ?: return null
        }
    }
}
