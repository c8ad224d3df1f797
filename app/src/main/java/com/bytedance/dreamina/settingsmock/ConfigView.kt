/*
 * Base view for one settings row: inflates a layout holding a title, a text field and a switch
 * into itself, and keeps references that subclasses show, hide and bind.
 */
package com.bytedance.dreamina.settingsmock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

open class ConfigView<T>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The field's change callback; its setter is setOnChangeListener. */
    var onChangeListener: ((T) -> Unit)? = null

    /**
     * Nullable because findViewById returns null when the inflated layout lacks that id.
     */
    var etString: EditText?
    var swBoolean: SwitchCompat?
    var tvTitle: TextView?

    init {
        LayoutInflater.from(context).inflate(R.layout.item_setting_edittext, this, true)
        etString = findViewById(R.id.et_string)
        swBoolean = findViewById(R.id.sw_boolean)
        tvTitle = findViewById(R.id.tv_title)
    }

}
