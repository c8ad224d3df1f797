/*
 * Turns the fields of an SMS-code request into a string map. toMap always sets mobile, type,
 * unbind_exist, mix_mode and auto_read, and adds each nullable field only when it is non-null.
 * Only type and unbind_exist go through StringUtils.encryptWithXor; every other value goes in as
 * given.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class SendSmsCodeParams(
    val mobile: String, // 手机号
    val captcha: String?, // 图形验证码
    val type: Int, // 短信验证码类型
    val unbindExist: Int = 0,
    val ticket: String? = null,
    val checkRegister: Int = -1, // 注册时检查手机号是否已经被注册
    val autoRead: Int = 0,
    val sharkTicket: String? = null,
    val unusableMobileTicket: String? = null,
    val oldMobile: String? = null,
    val needConfirmRiskScene: String? = null,
    val confirmRisk: String? = null,
    val notLoginTicket: String? = null, // 不使用登录态的请求票据
    val verifyTicket: String? = null,
    val mobileTicket: String? = null,
    val secUid: String? = null,
    val shareLoginToken: String? = null,
    val clientPackage: String? = null,
    val clientSignature: String? = null,
    val tokenVerifier: String? = null,
    val is6Digits: Boolean? = null,
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        // mutableMapOf keeps insertion order, so the entries follow the order of the assignments
        // below, and each key is written only once.
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["mobile"] = mobile
        oldMobile?.let {
            paramsMap["old_mobile"] = it
        }
        captcha?.let { paramsMap["captcha"] = it }
        // The Int is first turned into its decimal string, so type 3 becomes "3" before it is
        // encoded; unbind_exist is handled the same way on the next line.
        paramsMap["type"] = StringUtils.encryptWithXor(type.toString())
        paramsMap["unbind_exist"] = StringUtils.encryptWithXor(unbindExist.toString())
        paramsMap["mix_mode"] = "1"
        // Only 1 and 0 are sent; any other value (default -1) leaves the key out
        when (checkRegister) {
            1 -> paramsMap["check_register"] = "1"
            0 -> paramsMap["check_register"] = "0"
        }
        ticket?.let {paramsMap["ticket"] = ticket}
        // auto_read is always sent as a plain decimal string, so the default 0 goes out as "0".
        paramsMap["auto_read"] = autoRead.toString()
        sharkTicket?.let{ paramsMap["shark_ticket"] = it }
        unusableMobileTicket?.let {paramsMap["unusable_mobile_ticket"] = it}
        mobileTicket?.let {paramsMap["mobile_ticket"] = it}
        needConfirmRiskScene?.let { paramsMap["need_confirm_risk_scene"] = it }
        confirmRisk?.let { paramsMap["confirm_risk"] = it }
        notLoginTicket?.let { paramsMap["not_login_ticket"] = it }
        verifyTicket?.let { paramsMap["verify_ticket"] = it }
        // The field secUid is sent under the key sec_user_id.
        secUid?.let { paramsMap["sec_user_id"] = it }
        shareLoginToken?.let { paramsMap["share_login_token"] = it }
        clientPackage?.let { paramsMap["client_package"] = it }
        clientSignature?.let { paramsMap["client_signature"] = it }
        tokenVerifier?.let { paramsMap["token_verifier"] = it }
        // Only true adds the key, as "1"; false and null both leave it out.
        if (is6Digits == true) {
            paramsMap["is6Digits"] = "1"
        }
        return paramsMap
    }
}
