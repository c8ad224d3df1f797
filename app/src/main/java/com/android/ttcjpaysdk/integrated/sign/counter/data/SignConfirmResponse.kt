/*
 * Holds the sign-confirm reply: code, error, process and nested pay_params. Every field starts as
 * an empty string or a fresh object rather than null.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.data

import android.text.TextUtils
import com.android.ttcjpaysdk.base.json.CJPayObject

class SignConfirmResponse : CJPayObject {
    @JvmField
    var code: String = ""
    @JvmField
    var error: ErrorBean = ErrorBean()
    @JvmField
    var process: String = ""
    @JvmField
    var data: Data = Data()

    /**
     * True only when code is exactly CA0000; an empty code fails.
     */
    fun isResponseOk(): Boolean {
        return !TextUtils.isEmpty(code) && "CA0000" == code
    }


    class Data : CJPayObject {
        @JvmField
        var pay_params: PayParams = PayParams()
    }

    class PayParams : CJPayObject {

        @JvmField
        var data: String = ""
        @JvmField
        var ptcode: String = ""
        @JvmField
        var trade_type: String = ""
    }
}
