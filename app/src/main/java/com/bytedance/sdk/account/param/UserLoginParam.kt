/*
 * Holds the inputs for a user login by email, mobile, username or account, using a password, code
 * or token, along with source, scene, extra pairs and tickets. Instances come only from the nested
 * Builder, whose setters store one value each and return the builder for chaining. Unset strings
 * and maps stay null. The two non-nullable fields start at fixed defaults: scene at 0 and
 * loginOnly at false.
 */
package com.bytedance.sdk.account.param

class UserLoginParam private constructor(
    private val email: String?,
    private val mobile: String?,
    private val username: String?,
    private val account: String?,
    private val token: String?,
    private val scene: Int,
    private val password: String?,
    private val extraInfo: Map<String, String>?,
    private val code: String?,
    // 只登录，不绑定
    private val loginOnly: Boolean,
    // 短信验证码key
    private var smsCodeKey: String?,

    // 页面来源埋点
    private var from: String?,
    // 授权应用的appId
    private var providerAppId: String?,
    private val mixMode: String?,
    private val secUserId: String?,
    // 登录场景
    private val loginScene: String?,
    // d_ticket
    private val dTicket: String?
) {

    class Builder {
        private var email: String? = null
        private var mobile: String? = null
        private var username: String? = null
        private var account: String? = null
        private var token: String? = null
        /**
         * Non-nullable Int defaulting to 0, so a built object carries 0 rather than null when no
         * scene is given.
         */
        private var scene: Int = 0
        private var password: String? = null
        private var extraInfo: Map<String, String>? = null
        private var code: String? = null
        private var loginOnly: Boolean = false
        private var smsCodeKey: String? = null
        private var from: String? = null
        private var providerAppId: String? = null
        private var mixMode: String? = null
        private var secUserId: String? = null
        private var loginScene: String? = null
        private var dTicket: String? = null

        fun build(): UserLoginParam {
            // Seventeen positional arguments in constructor order. Most are String?, so swapping
            // two of them compiles without error; keep this list in step with the constructor.
            return UserLoginParam(
                email, mobile, username, account, token, scene, password, extraInfo, code, loginOnly,
                smsCodeKey, from, providerAppId, mixMode, secUserId, loginScene, dTicket
            )
        }

        /**
         * These setters accept null, so passing null clears a value set earlier on the same
         * builder.
         */
        fun setMobile(mobile: String?): Builder {
            this.mobile = mobile
            return this
        }

        fun setAccount(account: String?): Builder {
            this.account = account
            return this
        }

        fun setToken(token: String?): Builder {
            this.token = token
            return this
        }

        fun setPassword(password: String?): Builder {
            this.password = password
            return this
        }

        fun setCode(code: String?): Builder {
            this.code = code
            return this
        }

        fun setFrom(from: String?): Builder {
            this.from = from
            return this
        }

        fun setProviderAppId(providerAppId: String?): Builder {
            this.providerAppId = providerAppId
            return this
        }

        fun setMixMode(mixMode: String?): Builder {
            this.mixMode = mixMode
            return this
        }

        fun setSecUserId(secUserId: String?): Builder {
            this.secUserId = secUserId
            return this
        }

        fun setLoginScene(loginScene: String?): Builder {
            this.loginScene = loginScene
            return this
        }

        fun setDTicket(dTicket: String?): Builder {
            this.dTicket = dTicket
            return this
        }

        fun setExtraInfo(extraInfo: Map<String, String>?): Builder {
            // Kept by reference without a copy, so a mutable map that the caller changes later is
            // seen by the builder and by any object it built.
            this.extraInfo = extraInfo
            return this
        }

        fun setLoginOnly(loginOnly: Boolean): Builder {
            this.loginOnly = loginOnly
            return this
        }
    }

}
