/*
 * Holds the inputs for requesting an email verification code and is built through the nested
 * Builder. The type stays null, not zero, until setType is called.
 */
package com.bytedance.sdk.account.param

class SendEmailCodeParam private constructor(
    private val email: String?,
    // 图形验证码
    private val captcha: String?,
    private val password: String?,
    private val type: Int?,
    private val next: String?
) {

    class Builder {
        private var email: String? = null
        private var captcha: String? = null
        private var password: String? = null
        private var type: Int? = null
        private var next: String? = null

        fun build(): SendEmailCodeParam {
            return SendEmailCodeParam(email, captcha, password, type, next)
        }

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        /**
         * The argument is named account but is stored as the email field.
         */
        fun setEmail(account: String): Builder {
            this.email = account
            return this
        }
    }
}
