/*
 * A Switch whose setChecked first consults an optional pre-change listener, where a true return
 * vetoes the change; setCheckedDirectly skips the listener. Toggles that go through setChecked,
 * including the base class's own toggle, can therefore be blocked.
 */
package com.alvabex.publish.vega.block

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

class XiGuaSwitchCompat(context: Context, attrs: AttributeSet) : Switch(context, attrs) {
    private var preCheckedChangeListener: OnPreCheckedChangeListener? = null

    fun setCheckedDirectly(checked: Boolean) {
        super.setChecked(checked)
    }

    fun setOnPreCheckedChangeListener(listener: OnPreCheckedChangeListener) {
        preCheckedChangeListener = listener
    }

    override fun setChecked(checked: Boolean) {
        if (preCheckedChangeListener != null && preCheckedChangeListener!!.onPreCheckedChange(checked)) {
            return
        }
        super.setChecked(checked)
    }

    interface OnPreCheckedChangeListener {
        fun onPreCheckedChange(checked: Boolean): Boolean
    }
}
