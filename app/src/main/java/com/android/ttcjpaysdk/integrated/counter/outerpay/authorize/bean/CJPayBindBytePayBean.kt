/*
 * Carries the bind response: status code, message, optional button, completion flag and redirect
 * address with Lynx flag.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean

import android.text.TextUtils

import com.android.ttcjpaysdk.base.json.CJPayObject
import com.android.ttcjpaysdk.base.ui.data.CJPayButtonInfo

import java.io.Serializable

class CJPayBindBytePayBean(
    var code: String = "",
    var msg: String = "",
    var button_info: CJPayButtonInfo? = null,//按钮文案
    var is_complete: Boolean = false,//免密会话是否建立成功
    var is_redirect_url_lynx: Boolean = false,//回调地址是否为Lynx地址
    var redirect_url: String = "",//重定向地址
) : CJPayObject, Serializable {

    /**
     * Success only when code equals UM0000 exactly; the empty default fails.
     */
    fun isResponseOK(): Boolean {
        return TextUtils.equals("UM0000", code)
    }
}
