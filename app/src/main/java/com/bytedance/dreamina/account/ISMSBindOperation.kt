/*
 * Declares SMS-code and phone-number binding operations, where the default methods are thin
 * adapters over the abstract ones, so an implementation only has to supply verifySMSCode,
 * sendSMSCode, getSIMPhoneInfo and requestBindNumberByPhoneInfo. The adapters drop arguments they
 * do not use (verifySMSCodeWithRegion ignores region, phone and version) and turn a null error
 * message into an empty string before the caller's callback runs.
 */
package com.bytedance.dreamina.account

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.entity.PhoneInfo

/**
 * 短信验证相关操作都抽取到这个类里。
 */
interface ISMSBindOperation {
  // 开启短信验证页面。传入短信验证页面类型
  // This version has no verification page of its own: the code for the type is sent to the bound number.
  fun startSMSBind(
    activity: FragmentActivity,
    type: Int,
    callback: (result: Boolean, code: Int, errMsg: String, codeURL: String) -> Unit
  ) = sendSMSCode(type, null, "", "", 0) { result, code, errMsg -> callback(result, code, errMsg.orEmpty(), "") }

  // 校验短信验证码。传入国家区号、手机号和短信验证码文本
  fun verifySMSCodeWithRegion(
    type: Int,
    region: String,
    phone: String,
    code: String,
    version: Int,
    callback: (result: Boolean, code: Int, errMsg: String) -> Unit
  ) = verifySMSCode(type, code) { result, errCode, errMsg -> callback(result, errCode, errMsg.orEmpty()) }

  // 校验短信验证码。传入短信验证码文本和校验票据
  fun verifySMSCode(
    type: Int,
    code: String,
    verifyTicket: String = "",
    onResult: (result: Boolean, code: Int, errMsg: String?) -> Unit
  )

  // 获取手机信息
  suspend fun fetchPhoneInfo(): PhoneInfo? = getSIMPhoneInfo()

  /**
   * Returns a non-null value, and the default fetchPhoneInfo passes it straight through, so
   * fetchPhoneInfo yields null only when overridden.
   */
  suspend fun getSIMPhoneInfo(): PhoneInfo

  // 一键绑定本机号码
  fun requestBindNumberByPhoneInfo(
    activity: FragmentActivity,
    mobilePhoneType: Int,
    callback: (Boolean, Int, String?, String?) -> Unit
  )

  /**
   * Forwards all three arguments unchanged to requestBindNumberByPhoneInfo, so both names behave
   * the same unless an implementation overrides this one.
   */
  fun bindNumberByPhoneInfo(
    activity: FragmentActivity,
    mobilePhoneType: Int,
    callback: (Boolean, Int, String?, String?) -> Unit
  ) = requestBindNumberByPhoneInfo(activity, mobilePhoneType, callback)

  // 发送短信验证码
  fun sendSMSCode(
    type: Int,
    mobile: String?,
    ticket: String,
    verifyTicket: String,
    resend: Int,
    callback: (Boolean, Int, String?) -> Unit
  )
}
