/*
 * Holds the create-sign reply; SignCounterActivity.onCreateSuccess shows the confirm fragment only
 * when isResponseOk finds code CA0000.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject

class SignCreateResponse : CJPayObject {
    @JvmField
    var code: String = ""
    @JvmField
    var error: ErrorBean = ErrorBean()
    @JvmField
    var process: String = ""
    @JvmField
    var data: DataInfo = DataInfo()

    fun isResponseOk(): Boolean {
        return "CA0000" == code
    }
}
