package com.android.ttcjpaysdk.base.ui.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

/**
 * The server's words for a pay dialog: its title and text, the button labels, and which button
 * layout (button_type) to use.
 */
class CJPayButtonInfo : CJPayObject, Serializable {
    @JvmField var main_title: String = ""
    @JvmField var page_desc: String = ""
    @JvmField var button_desc: String = ""
    @JvmField var left_button_desc: String = ""
    @JvmField var right_button_desc: String = ""
    @JvmField var button_type: String = ""
}
