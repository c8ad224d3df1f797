/*
 * Carries the inputs of a login through a third-party platform: the platform's app ids, its
 * authorization code or tokens, the client's identity, and extension pairs. Once built, these are
 * held as private values. The constructor is private, so instances come only from the nested
 * Builder. Each of its setters stores one value and returns the same builder, so calls can be
 * chained before build(). Every field starts null in the builder and stays null unless its setter
 * is called.
 */
package com.bytedance.sdk.account.param

class AuthLoginParam private constructor(
    // 平台名称
    private var platform: String?,
    // 授权应用的AppId
    private val platformAppId: String?,
    // 第三方平台授权码
    private val authCode: String?,
    //领域key
    private val profileKey: String?,
    // 目标平台的AppId
    private val targetPlatformAppId: String?,
    // 第三方平台凭证过期时间
    private val expires: String?,
    // 客户端clientId
    private val clientId: String?,
    // 客户端包名
    private val clientPackage: String?,
    // 客户端包名签名
    private val clientSignature: String?,
    // 第三方平台返回的token
    private val token: String?,
    // token校验值
    private val tokenVerifier: String?,
    // 是否合并登陆
    private val multiLogin: String?,
    // 第三方平台返回的access token
    private val accessToken: String?,
    // 第三方平台返回的access token secret
    private val accessTokenSecret: String?,
    // 扩展参数
    private val extendParam: Map<String, String>?
) {

    /**
     * Mutable holder of the values for one AuthLoginParam. build() does not reset it, so further
     * setter calls followed by another build() give a new instance that keeps every earlier value.
     */
    class Builder {
        private var platform: String? = null
        private var platformAppId: String? = null
        private var authCode: String? = null
        private var profileKey: String? = null
        private var targetPlatformAppId: String? = null
        private var expires: String? = null
        private var extendParam: Map<String, String>? = null
        private var clientId: String? = null
        private var clientPackage: String? = null
        private var clientSignature: String? = null
        private var token: String? = null
        private var tokenVerifier: String? = null
        private var multiLogin: String? = null
        private var accessToken: String? = null
        private var accessTokenSecret: String? = null

        fun build(): AuthLoginParam {
            // Arguments go by position in the constructor's order, not the order of the builder
            // fields above. Since nearly all of them are String?, swapping two would still
            // compile, so keep this list aligned with the constructor when adding a field.
            return AuthLoginParam(
                platform, platformAppId, authCode, profileKey, targetPlatformAppId, expires,
                clientId, clientPackage, clientSignature, token, tokenVerifier, multiLogin,
                accessToken, accessTokenSecret, extendParam
            )
        }

        fun setExtendParam(extendParam: Map<String, String>?): Builder {
            // The caller's map is kept by reference, so a mutable map that the caller changes
            // later is seen by this builder and by any object built from it.
            this.extendParam = extendParam
            return this
        }

        fun setAuthCode(authCode: String?): Builder {
            this.authCode = authCode
            return this
        }

        fun setExpires(expires: String?): Builder {
            this.expires = expires
            return this
        }

        /**
         * Unlike the auth code, expiry and extension setters, this one and the setters below take
         * a non-null String, so they cannot clear a value back to null.
         */
        fun setPlatform(platform: String): Builder {
            this.platform = platform
            return this
        }

        fun setPlatformAppId(platformAppId: String): Builder {
            this.platformAppId = platformAppId
            return this
        }

        fun setProfileKey(profileKey: String): Builder {
            this.profileKey = profileKey
            return this
        }

        fun setClientId(clientId: String): Builder {
            this.clientId = clientId
            return this
        }

        fun setClientPackage(clientPackage: String): Builder {
            this.clientPackage = clientPackage
            return this
        }

        fun setClientSignature(clientSignature: String): Builder {
            this.clientSignature = clientSignature
            return this
        }

        fun setToken(token: String): Builder {
            this.token = token
            return this
        }

        fun setTokenVerifier(tokenVerifier: String): Builder {
            this.tokenVerifier = tokenVerifier
            return this
        }

        fun setMultiLogin(multiLogin: String): Builder {
            this.multiLogin = multiLogin
            return this
        }

        fun setAccessToken(accessToken: String): Builder {
            this.accessToken = accessToken
            return this
        }

        fun setAccessTokenSecret(accessTokenSecret: String): Builder {
            this.accessTokenSecret = accessTokenSecret
            return this
        }
    }

}
