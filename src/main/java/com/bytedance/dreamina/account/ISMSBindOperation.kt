package com.bytedance.dreamina.account

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.entity.PhoneInfo

/**
 * 短信验证相关操作都抽取到这个类里。
 */
interface ISMSBindOperation {
  // 开启短信验证页面。传入短信验证页面类型
  fun startSMSBind(
    activity: FragmentActivity,
    type: Int,
    callback: (result: Boolean, code: Int, errMsg: String, codeURL: String) -> Unit
  )

  // 校验短信验证码。传入国家区号、手机号和短信验证码文本
  fun verifySMSCodeWithRegion(
    type: Int,
    region: String,
    phone: String,
    code: String,
    version: Int,
    callback: (result: Boolean, code: Int, errMsg: String) -> Unit
  )

  // 校验短信验证码。传入手机号和短信验证码文本
  fun verifySMSCode(
    type: Int,
    phone: String,
    code: String = "",
    callback: (result: Boolean, code: Int, errMsg: String) -> Unit
  )

  // 获取手机信息
  suspend fun fetchPhoneInfo(): PhoneInfo?
}
