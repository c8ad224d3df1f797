// Stand-in for the CJPay SDK's CJPayCardProtocolBean (com.android.ttcjpaysdk.base.ui.data), which
// no registry serves: one protocol a user agrees to, by the group it is shown in.
package com.android.ttcjpaysdk.base.ui.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

class CJPayCardProtocolBean : CJPayObject, Serializable {
    @JvmField var group: String = ""
}
