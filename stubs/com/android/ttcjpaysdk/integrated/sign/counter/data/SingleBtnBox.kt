// Stand-in for the CJPay SDK's sign counter bean SingleBtnBox (com.android.ttcjpaysdk.integrated.sign.counter.data),
// which no registry serves: an error box with one text and one button.
package com.android.ttcjpaysdk.integrated.sign.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject

class SingleBtnBox : CJPayObject {
    @JvmField var body_text: String = ""
    @JvmField var btn_text: String = ""
}
