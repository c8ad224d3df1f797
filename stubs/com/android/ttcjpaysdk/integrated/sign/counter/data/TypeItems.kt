// Stand-in for the CJPay SDK's sign counter bean TypeItems (com.android.ttcjpaysdk.integrated.sign.counter.data),
// which no registry serves: one sign method of a sign_create answer (status 1: usable; sign_status
// 1: already signed).
package com.android.ttcjpaysdk.integrated.sign.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject

class TypeItems : CJPayObject {
    @JvmField var ptcode: String = ""
    @JvmField var icon_url: String = ""
    @JvmField var title: String = ""
    @JvmField var sub_title: String = ""
    @JvmField var sub_title_color: String = ""
    @JvmField var mark: String = ""
    @JvmField var status: Int = 0
    @JvmField var sign_status: Int = 0
}
