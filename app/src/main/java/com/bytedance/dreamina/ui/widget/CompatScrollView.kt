/*
 * Extends NestedScrollView with an optional height cap, a switch that stops it from taking
 * touches, and a second scroll-listener slot. The cap comes from the XML attribute read in the
 * three-argument constructor or from later writes to maxHeight, and onMeasure turns a positive cap
 * into an AT_MOST height spec. Both touch overrides read scrollable, so when it is off, children
 * keep every gesture and the view never scrolls by touch. Each method first offers the call to
 * patchRedirect and returns early when the proxy result's a flag is set.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

open class CompatScrollView : NestedScrollView {
    companion object {
        // Hotfix redirect; when set, a patch may take over the methods below.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Called from onScrollChanged after the base class has finished its own scroll handling, with
     * this view as the source.
     */
    private var scrollChangeListener: NestedScrollView.OnScrollChangeListener? = null

    fun setCompatScrollChangeListener(listener: NestedScrollView.OnScrollChangeListener?) {
        scrollChangeListener = listener
    }

    /**
     * Defaults to true and is read on every touch event, so a change takes effect from the next
     * event.
     */
    private var scrollable = true

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    /**
     * Any value of 0 or less means no cap, and -1 is the default when no attribute is given.
     */
    var maxHeight: Int = -1
        set(value) {
            val redirect = patchRedirect
            // When the proxy handles the call, the field keeps its old value and nothing is
            // invalidated.
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 58931).a) {
                return
            } else {
                field = value
                invalidate()
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(context, attrs, this, redirect, false, 58932)
        }
    }
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                context,
                attrs,
                defStyleAttr,
                this,
                redirect,
                false,
                58933
            ).a
        ) {
            return
        }
        // Without an attribute set there is nothing to read, so maxHeight stays at -1.
        attrs ?: return
        // Styleable AppCompatScrollView; index 0 is the maximum height
        val ta = context.obtainStyledAttributes(
            attrs,
            intArrayOf(2131101177)
        )
        // getLayoutDimension returns a pixel size, or MATCH_PARENT (-1) or WRAP_CONTENT (-2) when
        // the attribute holds those values; those constants and the -1 default all fail the > 0
        // check in onMeasure, so they leave height unlimited.
        maxHeight = ta.getLayoutDimension(0, -1)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                widthMeasureSpec, heightMeasureSpec, this, redirect, false, 58938
            ).a
        ) {
            return
        }
        // The parent's height spec is replaced, not merged: with maxHeight 600, a parent spec of
        // EXACTLY 800 becomes AT_MOST 600, so the view is at most 600 px tall and shorter if its
        // content is.
        if (maxHeight > 0) {
            val compatSpec =
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, compatSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onScrollChanged(
        l: Int, t: Int, oldl: Int, oldt: Int
    ) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(
                l, t, oldl, oldt, this, redirect, false, 58935
            ).a
        ) {
            return
        }
        super.onScrollChanged(l, t, oldl, oldt)
        // Passes on the same new and old offsets the base class received.
        scrollChangeListener?.onScrollChange(this, l, t, oldl, oldt)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val thisPatchResult = PatchProxy.a(
                ev,
                this,
                redirect,
                false,
                58934
            )
            if (thisPatchResult.a) {
                return thisPatchResult.e
            }
        }

        // Returning false means the view never takes a gesture away from its children, so they
        // keep receiving it.
        return if (scrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val thisPatchResult = PatchProxy.a(
                ev,
                this,
                redirect,
                false,
                58937
            )
            if (thisPatchResult.a) {
                return thisPatchResult.e
            }
        }

        // Returning false leaves the event unconsumed, and for ACTION_DOWN this means the rest of
        // that gesture is not delivered to this view.
        return if (scrollable) super.onTouchEvent(ev) else false
    }
}
