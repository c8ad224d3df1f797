/*
 * Presents a boolean setting: hides the shared layout's text field, shows its switch, and forwards
 * each toggle to the inherited change callback.
 */
package com.bytedance.dreamina.settingsmock

import android.content.Context
import android.util.AttributeSet
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

class BooleanConfigView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConfigView<Boolean>(
    context,
    attrs,
    defStyleAttr
) {
    init {
        etString?.gone()
        swBoolean?.visible()
    }

    fun bind(name: String, checked: Boolean?) {
        tvTitle?.text = name
        // Only true sets the switch; false or null leave it as is.
        if (checked == true) {
            swBoolean?.isChecked = true
        }
        // Attached after the state is set, so binding itself fires no callback.
        swBoolean?.setOnCheckedChangeListener { buttonView, isChecked ->
            onChangeListener?.invoke(isChecked)
        }
    }
}
