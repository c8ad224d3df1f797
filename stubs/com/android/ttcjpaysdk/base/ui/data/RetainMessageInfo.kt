// Stand-in for the CJPay SDK's RetainMessageInfo (com.android.ttcjpaysdk.base.ui.data), which no
// registry serves: one offer row of the retain dialog (its tag, left amount or text, right text).
package com.android.ttcjpaysdk.base.ui.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

class RetainMessageInfo : CJPayObject, Serializable {
    @JvmField var top_left_msg: String = ""
    @JvmField var left_msg: String = ""
    /** 2: left_msg is text; otherwise it is an amount. */
    @JvmField var left_msg_type: Int = 0
    @JvmField var right_msg: String = ""
    /** 1: an offer now; 2: an offer next time. */
    @JvmField var voucher_type: Int = 0
}
