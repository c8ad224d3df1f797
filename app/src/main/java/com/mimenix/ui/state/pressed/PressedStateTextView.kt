/*
 * Text view with two extra behaviours, both read from XML attributes. When clickable, it sends
 * each touch event to ViewAlphaDelegate with a pressed-state type. It can also draw a small dot
 * over its text, switched by setTipOn.
 */
package com.mimenix.ui.state.pressed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.isRtl

open class PressedStateTextView : VegaTextView {

    companion object {

    }

    /**
     * For example, a view 200px wide with 16px start and end padding gives 168px.
     */
    private fun getTextAvailableWidth(): Int {
        return width - paddingStart - paddingEnd
    }

    private var type: String = "none"

    private var tipOn = false

    /**
     * invalidate forces a redraw, so onDraw shows or hides the dot at once.
     */
    fun setTipOn(tip: Boolean) {
        tipOn = tip
        invalidate()
    }

    fun setType(type: String) {
        this.type = type
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.PressedStateTextView)
            type = ta.getString(R.styleable.PressedStateTextView_pressedState) ?: "none"
            ta.recycle()
        }
    }

    /**
     * The delegate sees the event before TextView's own handling; the return value comes from
     * super only.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (isClickable) {
            ViewAlphaDelegate.handleTouch(this, ev, type)
        }
        return super.onTouchEvent(ev)
    }

    /**
     * In RTL the start edge is the right side, so the drawable goes into the right slot. This call
     * clears the other three compound drawables.
     */
    fun setDrawableStart(drawableRes: Int) {
        val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)
        if (isRtl(this)) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Small dot marking the tip state
        if (tipOn) {
            val density = context.resources.displayMetrics.density

            paint.color = resources.getColor(R.color.secondaryColor)
            paint.style = Paint.Style.FILL
            // The dot is placed in dp: centre (36dp, 22dp), radius 3dp. At density 2.0 that is
            // (72px, 44px) with a 6px radius.
            canvas.drawCircle(36 * density, 22 * density, density * 3, paint)
        }
    }
}
