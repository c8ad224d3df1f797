/*
 * A VegaButton that adds a pressed-touch effect chosen by a string type. The type comes from a
 * single styled attribute during inflation and otherwise stays "none". onTouchEvent hands each
 * touch on a clickable button to ViewAlphaDelegate with that type, and then runs the normal button
 * handling.
 */
package com.mimenix.ui.state.pressed

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.theme.VegaButton

class PressedStateButton(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2131100123
) : VegaButton(context, attrs, defStyleAttr) {
    /**
     * Declared above init, so this default is set first and any attribute value read in init
     * overrides it.
     */
    private var pressedType = "none"

    init {
        if (patchRedirect == null || !PatchProxy.a(
                context, attrs, defStyleAttr,
                this,
                patchRedirect,
                false,
                302170
            ).a
        ) {
            if (attrs != null) {
                // single pressed-state type attribute
                val a: TypedArray =
                    context.obtainStyledAttributes(attrs, intArrayOf(2131101348))
                // Only one attribute is requested, hence index 0; a missing value keeps "none".
                // The TypedArray is recycled right after reading, as Android requires.
                a.getString(0)?.let { this.pressedType = it }
                a.recycle()
            }
        }
    }

    /**
     * Passes the same default style as the primary constructor, then reports its arguments to
     * PatchProxy.a when patchRedirect is set.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 2131100123) {
        if (patchRedirect != null) {
            PatchProxy.a(context, attrs, this, patchRedirect, false, 302169)
        }
    }

    /**
     * When the redirect handles the event, its e value is returned and neither the delegate nor
     * super runs.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (patchRedirect != null) {
            val redirectResult = PatchProxy.a(
                event,
                this,
                patchRedirect,
                false,
                302172
            )
            if (redirectResult.a) {
                return redirectResult.e
            }
        }
        // Non-clickable buttons get no effect, but super still receives every event, so the
        // button's own touch handling runs either way.
        if (isClickable) {
            ViewAlphaDelegate.handleTouch(this, event, pressedType)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
