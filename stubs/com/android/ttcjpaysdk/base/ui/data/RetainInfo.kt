// Stand-in for the CJPay SDK's RetainInfo (com.android.ttcjpaysdk.base.ui.data), which no registry
// serves: the server's words for the dialog that asks a user not to leave a payment.
package com.android.ttcjpaysdk.base.ui.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

class RetainInfo : CJPayObject, Serializable {
    @JvmField var show_retain_window: Boolean = false
    @JvmField var title: String = ""
    @JvmField var retain_msg_text: String = ""
    @JvmField var retain_msg_bonus: String = ""
    @JvmField var retain_msg_text_list: ArrayList<RetainMessageInfo> = ArrayList()
    @JvmField var retain_msg_bonus_list: ArrayList<RetainMessageInfo> = ArrayList()
    @JvmField var retain_button_text: String = ""
    @JvmField var choice_pwd_check_way_title: String = ""
    @JvmField var show_choice_pwd_check_way: Boolean = false

    /** The new style lists its offers row by row instead of one line of text. */
    fun isNewStyle(): Boolean = retain_msg_text_list.isNotEmpty() || retain_msg_bonus_list.isNotEmpty()
}
