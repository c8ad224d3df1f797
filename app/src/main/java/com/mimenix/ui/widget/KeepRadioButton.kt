/*
 * Radio button that reports each setChecked call to an optional listener, and passes each touch
 * event with its type string to ViewAlphaDelegate before the normal handling. The type comes from
 * a styled XML attribute and defaults to "button". setType can replace it later.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRadioButton
import com.mimenix.ui.state.pressed.ViewAlphaDelegate

class KeepRadioButton : AppCompatRadioButton {
    private var checkedListener: ((Boolean) -> Unit)? = null
    private var type: String = "button"

    override fun setChecked(checked: Boolean) {
        // The listener runs before super updates the state, even when the checked value does not
        // change.
        checkedListener?.invoke(checked)
        super.setChecked(checked)
    }

    fun setCheckedListener(listener: (Boolean) -> Unit) {
        checkedListener = listener
    }

    fun setType(type: String) {
        this.type = type
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        ViewAlphaDelegate.handleTouch(this, event, type)
        return super.onTouchEvent(event)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        readTypeAttribute(context, attrs)
    }

    fun readTypeAttribute(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            var typedArray: TypedArray? = null
            context?.let {
                // custom attribute holding the pressed-state type
                typedArray = it.obtainStyledAttributes(attrs, intArrayOf(2131101348))
            }
            // A null context, or an attribute with no value, leaves this default in place.
            var type = "button"
            typedArray?.getString(0)?.let {
                type = it
            }
            this.type = type
            typedArray?.recycle()
        }
    }
}
