// Stand-in for the CJPay SDK's sign counter bean SignMethodInfo (com.android.ttcjpaysdk.integrated.sign.counter.data),
// which no registry serves: one sign method as the sign counter shows it.
package com.android.ttcjpaysdk.integrated.sign.counter.data

class SignMethodInfo {
    var iconUrl: String = ""
    var title: String = ""
    var subTitle: String = ""
    var subTitleColor: String = ""
    var mark: String = ""
    var ptcode: String = ""
    val ptCode: String
        get() = ptcode
    var status: String = ""
    var isSigned: Boolean = false
    var isSelected: Boolean = false
}
