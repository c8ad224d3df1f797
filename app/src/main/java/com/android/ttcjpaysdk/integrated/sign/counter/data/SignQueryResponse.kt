/*
 * Holds the sign-query reply: code, error, process and data. The data carries ptcode,
 * sign_order_status and one PaymentDescInfo of color_type, desc and type_mark, and every field
 * starts empty rather than null.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.data

import android.text.TextUtils
import com.android.ttcjpaysdk.base.json.CJPayObject

class SignQueryResponse : CJPayObject {

    @JvmField
    var code: String = ""
    @JvmField
    var error: ErrorBean = ErrorBean()
    @JvmField
    var process: String = ""
    @JvmField
    var data: Data = Data()

    /**
     * Same rule as the confirm response: only code CA0000 counts as success.
     */
    fun isResponseOk(): Boolean {
        return !TextUtils.isEmpty(code) && "CA0000" == code
    }


    class Data : CJPayObject {

        @JvmField
        var ptcode: String = ""
        @JvmField
        var sign_order_status: String = ""
        @JvmField
        var payment_desc_infos: PaymentDescInfo = PaymentDescInfo()
    }

    class PaymentDescInfo : CJPayObject {
        @JvmField
        var color_type: String = ""
        @JvmField
        var desc: String = ""
        @JvmField
        var type_mark: String = ""
    }
}
