// Stand-in for the CJPay SDK's RetainInfoSp (com.android.ttcjpaysdk.base.ui.data), which no
// registry serves: the last retain dialog shown (its id, text type and page), kept in preferences.
package com.android.ttcjpaysdk.base.ui.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

class RetainInfoSp(
    @JvmField var id: String = "",
    @JvmField var retain_type: String = "",
    @JvmField var retain_from: String = ""
) : CJPayObject, Serializable
