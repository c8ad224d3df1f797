package com.android.ttcjpaysdk.integrated.sign.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

/**
 * The error part of a sign answer: code, message, and how to show it (type, with its payload in type_cnt).
 */
class ErrorBean : CJPayObject, Serializable {
    @JvmField var code: String = ""
    @JvmField var msg: String = ""
    @JvmField var type: String = ""
    @JvmField var type_cnt: String = ""
}
