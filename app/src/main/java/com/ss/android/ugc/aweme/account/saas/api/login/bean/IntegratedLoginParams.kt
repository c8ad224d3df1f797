/*
 * Builds the flat string parameters for an aggregated login. toMap always sets the mode flag and
 * secUid under two keys, and adds mobile, card and ticket values only when present. It copies
 * one-key fields only when a PhoneOneKeyParam is given. The nested classes hold one-key tokens
 * with validity checks and a one-login phone record.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import android.text.TextUtils
import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import java.io.Serializable

/**
 * @Description :聚合登录参数
 */
data class IntegratedLoginParams(
    val secUid: String,
    val mobile: String? = null,
    val mobileCard: String? = null,
    val fromRelation: Boolean = false,
    //一键登录参数
    val phoneOneKeyParam: PhoneOneKeyParam? = null,
    val accountShareInfoDTicket: String? = null,
    //精简注册
    val needLiteUser: Boolean = false
) : IReadableMap {

    override fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        //标记为聚合登录
        map["mix_mode"] = "1"
        map["sec_user_id"] = secUid
        map["sec_uid"] = secUid
        mobile?.let {
            map["mobile"] = StringUtils.encryptWithXor(it)
        }
        mobileCard?.let {
            map["mobile_card"] = mobileCard
        }
        map["from_relation"] = fromRelation.toString()
        //不是一键登录，不传
        phoneOneKeyParam?.let {
            // Inside the one-key branch each null field becomes "", so all five keys are sent
            // together.
            map["mask_mobile"] = it.maskMobile ?: ""
            map["token"] = it.oneKeyAuthToken ?: ""
            map["validate_token"] = it.validateToken ?: ""
            map["from"] = it.from ?: ""
            map["provider_app_id"] = it.providerAppId ?: ""
        }
        (accountShareInfoDTicket.takeUnless { it.isNullOrEmpty() })?.let {
            map["d_ticket"] = StringUtils.encryptWithXor(it)
        }
        // The two booleans are encoded differently: from_relation is "true"/"false", this flag is
        // "1"/"0".
        map["user_api_need_combine"] = if (needLiteUser) "1" else "0"

        return map
    }


    data class PhoneOneKeyParam(
        val maskMobile: String? = null,
        val oneKeyAuthToken: String? = null,
        val validateToken: String? = null,
        val from: String? = null,
        val providerAppId: String? = null,
        val authTokenExpireTime: Long = 0,
        val validateTokenExpireTime: Long = 0,
    ) {
        /**
         * Requires all five string fields to be non-empty; the expire times are not checked here.
         */
        val isValid: Boolean
            get() = !maskMobile.isNullOrEmpty()
                    && !oneKeyAuthToken.isNullOrEmpty()
                    && !validateToken.isNullOrEmpty()
                    && !from.isNullOrEmpty()
                    && !providerAppId.isNullOrEmpty()

        /**
         * Unlike isValid, this ignores validateToken but requires the current millis to be before
         * authTokenExpireTime, so the default expiry of 0 always yields false.
         */
        val isOneKeyAuthTokenValid: Boolean
            get() = !maskMobile.isNullOrEmpty()
                    && !from.isNullOrEmpty()
                    && !providerAppId.isNullOrEmpty()
                    && !oneKeyAuthToken.isNullOrEmpty()
                    && System.currentTimeMillis() < authTokenExpireTime
    }

    data class OneLoginPhoneBean(
        val mobile: String,
        val from: String,
        val fromMobLabel: String,
        val accessCode: String? = null
    ) : Serializable {
        /**
         * Checks only that mobile is non-empty.
         */
        val isValidate: Boolean
            get() = !TextUtils.isEmpty(mobile)

        companion object
    }
}
