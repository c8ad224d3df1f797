/*
 * Builds the parameters for changing the bound phone number. mobile and code pass through
 * StringUtils.encryptWithXor, mix_mode is fixed to "1", and each optional field is added only when
 * it has a value.
 */
package com.ss.android.ugc.aweme.account.saas.api.credential.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.utils.toIntString

/**
 * 更换手机号接口参数
 * @param newProcess 是否使用新流程
 * @param sendCodeType 验证码发送类型
 */
data class ChangeMobileParams(
    val mobile: String,
    val code: String,
    val captcha: String? = null,
    val ticket: String? = null,
    val nonMainlandNotLoginTicket: String? = null,
    val newProcess: Boolean? = null,
    val sendCodeType: Int? = null,
    val unusableMobileTicket: String? = null,
): IReadableMap {
    override fun toMap(): MutableMap<String, String> {
        return mutableMapOf(
            "mobile" to StringUtils.encryptWithXor(mobile),
            "code" to StringUtils.encryptWithXor(code),
            "mix_mode" to "1"
        ).apply {
            // Null and empty values are treated the same here and for ticket: the key is left out.
            if (!captcha.isNullOrEmpty()) {
                put("captcha", captcha)
            }
            if (!ticket.isNullOrEmpty()) {
                put("ticket", ticket)
            }
            // This ticket also adds need_sms_code_key "1", so the two keys are always sent
            // together.
            if (!nonMainlandNotLoginTicket.isNullOrEmpty()) {
                put("not_login_ticket", nonMainlandNotLoginTicket)
                put("need_sms_code_key", "1")
            }
            newProcess?.let {
                put("new_process", it.toIntString())
            }
            // The int becomes its decimal string before the XOR step, so 5 is sent as
            // encryptWithXor("5").
            sendCodeType?.let {
                put("type", StringUtils.encryptWithXor(it.toString()))
            }
            // An empty ticket is skipped just like a null one.
            if (!unusableMobileTicket.isNullOrEmpty()) {
                put("unusable_mobile_ticket", unusableMobileTicket)
            }
        }
    }
}
