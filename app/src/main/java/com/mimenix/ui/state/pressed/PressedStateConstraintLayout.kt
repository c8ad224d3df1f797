/*
 * A ConstraintLayout that forwards touches to ViewAlphaDelegate with a type string, giving a
 * container a pressed effect. The type can be set from one styled attribute during inflation, or
 * later through the public mType property; both paths go through its setter. Touches reach the
 * delegate only while the layout is clickable, and super.onTouchEvent runs afterwards unless the
 * patch redirect handles the event.
 */
package com.mimenix.ui.state.pressed

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PressedStateConstraintLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The initializer writes the field directly and runs before init, so an attribute value read
     * in init wins. onTouchEvent reads the current value on each event, so a new type applies from
     * the next touch.
     */
    var mType = "none"
        set(value) {
            // When the patch redirect reports it handled the assignment, the field keeps its old
            // value.
            if (patchRedirect == null || !PatchProxy.a(
                    value,
                    this,
                    patchRedirect,
                    false,
                    302186
                ).a
            ) {
                field = value
            }
        }

    init {
        if (patchRedirect == null || !PatchProxy.a(
                context, attrs, defStyleAttr,
                this,
                patchRedirect,
                false,
                302182
            ).a
        ) {
            if (attrs != null) {
                // single pressed-state type attribute
                val a: TypedArray =
                    context.obtainStyledAttributes(attrs, intArrayOf(2131101348))
                // Index 0 because one attribute is requested; assigning through this.mType goes
                // through the setter above. A missing attribute leaves "none".
                a.getString(0)?.let { this.mType = it }
                a.recycle()
            }
        }
    }

    /**
     * Uses the same default style of 0 as the primary constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        if (patchRedirect != null) {
            PatchProxy.a(context, attrs, this, patchRedirect, false, 302181)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (patchRedirect != null) {
            val redirectResult = PatchProxy.a(
                event,
                this,
                patchRedirect,
                false,
                302184
            )
            if (redirectResult.a) {
                return redirectResult.e
            }
        }
        // A plain ViewGroup isn't clickable by default, so the effect applies only after
        // setClickable(true) or setting a click listener.
        if (isClickable) {
            ViewAlphaDelegate.handleTouch(this, event, mType)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
