/*
 * A text-entry row for string settings. At construction it shows the edit field and hides the
 * boolean switch, and after binding, each text edit is passed to the inherited change callback.
 */
package com.bytedance.dreamina.settingsmock

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

internal class StringConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConfigView<String>(context, attrs, defStyleAttr) {

    init {
        etString?.visible()
        swBoolean?.gone()
    }

    fun bindNameAndValue(name: String, value: String?) {
        tvTitle?.text = name
        // A null value leaves whatever text the field already holds.
        if (value != null) {
            etString?.setText(value)
        }

        // The watcher is attached after setText, so loading the initial value does not invoke the
        // change callback.
        etString?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChangeListener?.invoke(s.toString())
            }
        })
    }

}
