/*
 * Flattens third-party login inputs into a string-to-string map of request parameters through
 * toMap, the IReadableMap override. Null fields are left out, and most string fields are also left
 * out when empty. Numbers are written with toString, and some booleans as "1"/"0". Three values
 * (bizSeq, bizType, certPwdData) are not top-level entries; they are packed into one JSON string
 * under extra_data.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import org.json.JSONObject

/**
 * Every constructor field has a default, so callers set only the ones a given platform needs.
 * supportMultiAccount and needLiteUser are non-null, so toMap always sends them.
 */
class ThirdPartyLoginParams(
    // 第三方平台
    val platform: String? = null,
    // 授权码
    val accessToken: String? = null,
    val accessTokenSecret: String? = null,
    val authCode: String? = null,
    // 授权过期时间
    val expiresIn: Long? = null,
    // 应用的 app id
    val platformAppId: String? = null,
    // 用户id
    val uid: String? = null,
    val verifyType: Int? = null,
    val verifiedTicket: String? = null,
    // 是否允许多账号登录
    val multiLogin: Boolean? = null,
    // profile参数
    val profileKey: String? = null,
    // 是否开启多账号功能，默认不开启
    val supportMultiAccount: Boolean = false,
    // 是否需要获取小号；值：0、1
    val needLiteUser: Boolean = false,
    // 检测三方账号登录时是否绑定同三方账号名下的帐号；值：true、false
    val checkBind: Boolean? = null,
    // 纯登录场景，登录失败不走登录后自动创建帐号的逻辑。可选值：true、false
    val loginOnly: Boolean? = null,
    val bizSeq: String? = null,
    // 业务类型
    val bizType: Int? = null,
    // 证书数据
    val certPwdData: String? = null,
) : IReadableMap {

    /**
     * Builds the map in one pass; when two puts use the same key, the later value wins.
     */
    override fun toMap(): Map<String, String> {
        return buildMap {

            // Each string field goes in only when it is non-null and non-empty, so both "" and
            // null leave its key out of the map.
            platform?.let {
                if (it.isNotEmpty()) {
                    put(PLATFORM, it)
                }
            }

            accessToken?.let {
                if (it.isNotEmpty()) {
                    put(ACCESS_TOKEN, it)
                }
            }

            // Numbers are sent as decimal text, so an expiresIn of 7200 becomes "7200".
            expiresIn?.let {
                put(EXPIRES_IN, it.toString())
            }

            platformAppId?.let {
                if (it.isNotEmpty()) {
                    put(PLATFORM_APP_ID, it)
                }
            }

            uid?.let {
                if (it.isNotEmpty()) {
                    put(UID, it)
                }
            }

            verifyType?.let {
                put(VERIFY_TYPE, it.toString())
            }

            verifiedTicket?.let {
                if (it.isNotEmpty()) {
                    put(VERIFIED_TICKET, it)
                }
            }

            multiLogin?.let {
                // Sent as "1" or "0" when multiLogin is set.
                put(MULTI_LOGIN, if (it) "1" else "0")
            }

            profileKey?.let {
                if (it.isNotEmpty()) {
                    put(PROFILE_KEY, it)
                }
            }

            accessTokenSecret?.let {
                if (it.isNotEmpty()) {
                    put(ACCESS_TOKEN_SECRET, it)
                }
            }

            authCode?.let {
                if (it.isNotEmpty()) {
                    // authCode is sent under the key "code".
                    put(CODE, it)
                }
            }

            // 总是写入，覆盖上面 multiLogin 的值
            put(KEY_MULTI_LOGIN, if (supportMultiAccount) "1" else "0")
            put(KEY_USE_API_NEED_COMBINE, if (needLiteUser) "1" else "0")

            // Unlike the "1"/"0" flags above, these two booleans are sent as "true" or "false".
            checkBind?.let {
                put(KEY_CHECK_BIND, it.toString())
            }

            loginOnly?.let {
                put(KEY_LOGIN_ONLY, it.toString())
            }

            // extra_data is written even when all three values are null, as "{}"; with only
            // bizType 3 set, it becomes {"type":3}. If building the JSON throws, the catch drops
            // extra_data and the rest of the map is still returned.
            try {
                put(KEY_EXTRA_DATA, JSONObject().apply {
                    bizSeq?.let { if (it.isNotEmpty()) put(KEY_BIZ_SEQ, it) }
                    bizType?.let { put(KEY_BIZ_TYPE, it) }
                    certPwdData?.let { if (it.isNotEmpty()) put(KEY_CERT_PWD_DATA, it) }
                }.toString())
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * These are the request key names; MULTI_LOGIN and KEY_MULTI_LOGIN hold the same string.
     */
    companion object {
        private const val PLATFORM = "platform"
        private const val ACCESS_TOKEN = "access_token"
        private const val ACCESS_TOKEN_SECRET = "access_token_secret"
        private const val CODE = "code"
        private const val EXPIRES_IN = "expires_in"
        private const val PLATFORM_APP_ID = "platform_app_id"
        private const val UID = "uid"
        private const val VERIFY_TYPE = "verify_type"
        private const val VERIFIED_TICKET = "verified_ticket"
        private const val MULTI_LOGIN = "multi_login"
        private const val PROFILE_KEY = "profile_key"

        // 提供此参数，表示支持多帐号功能
        private const val KEY_MULTI_LOGIN = "multi_login"

        // 是否需要获取小号；值：0、1
        private const val KEY_USE_API_NEED_COMBINE = "user_api_need_combine"

        // 检测三方账号登录时是否绑定同三方账号名下的帐号；值：true、false
        private const val KEY_CHECK_BIND = "check_bind"

        // 纯登录场景，登录失败不走登录后自动创建帐号的逻辑。可选值：true、false
        private const val KEY_LOGIN_ONLY = "login_only"

        private const val KEY_EXTRA_DATA = "extra_data"
        private const val KEY_BIZ_SEQ = "biz_seq"
        /**
         * bizType goes inside extra_data under "type", not under a top-level key.
         */
        private const val KEY_BIZ_TYPE = "type"
        private const val KEY_CERT_PWD_DATA = "cert_pwd_data"
    }
}
