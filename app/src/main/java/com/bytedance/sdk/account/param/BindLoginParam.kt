/*
 * Holds the inputs for binding a mobile number during login, such as the verification code,
 * profile key, third-party token and extension pairs. It is built only through the nested Builder,
 * whose setters chain by returning the builder. Any field not set stays null.
 */
package com.bytedance.sdk.account.param

class BindLoginParam private constructor(
    // 绑定手机号
    private val mobile: String?,
    // 验证码
    private val code: String?,
    // 领域 key
    private val profileKey: String?,
    // 图形验证码
    private val captcha: String?,
    // 第三方平台凭证
    private val token: String?,
    // 页面来源埋点
    private val from: String?,
    // 绑定逻辑类型
    private val bindLogicType: String?,
    // 授权应用的appId
    private val providerAppId: String?,
    // 扩展参数
    private val extendParam: Map<String, String>?
) {
    class Builder {
        private var mobile: String? = null
        private var code: String? = null
        private var profileKey: String? = null
        private var captcha: String? = null
        private var extendParam: Map<String, String>? = null
        private var token: String? = null
        private var from: String? = null
        private var bindLogicType: String? = null
        private var providerAppId: String? = null

        fun build(): BindLoginParam {
            return BindLoginParam(
                mobile, code, profileKey, captcha, token, from, bindLogicType, providerAppId, extendParam
            )
        }

        fun setMobile(mobile: String): Builder {
            this.mobile = mobile
            return this
        }

        fun setProfileKey(profileKey: String): Builder {
            this.profileKey = profileKey
            return this
        }

        fun setExtendParam(extendParam: Map<String, String>): Builder {
            // toMap() takes a copy, so later edits to the caller's map reach neither this builder
            // nor the built object.
            this.extendParam = extendParam.toMap()
            return this
        }
    }
}
