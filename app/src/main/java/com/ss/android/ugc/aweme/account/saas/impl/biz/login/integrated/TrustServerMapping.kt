/*
 * Maps login history entries and login method names to the integer method codes sent to the
 * server.
 */
@file:JvmName("TrustRemoteDataSourceKt")

package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.api.login.bean.LoginHistoryMethod

/**
 * A non-empty phone wins over path, so a third-party path with a phone still yields 1; unmatched
 * paths give -1.
 */
fun LoginHistoryMethod.toServerMapping() = if (
    !phone.isNullOrEmpty()
    || path in listOf("/passport/upsms/login/", "PHONE_SMS", "PHONE_ONE_KEY")
) {
    1
} else if (path in listOf("/passport/auth/login/", "THIRD_PARTY")) {
    2
} else if (path in listOf("/passport/user/login/", "PHONE_NUMBER_PASS")) {
    3
} else {
    -1
}

/**
 * Null or unknown names fall to -1, e.g. "PHONE_NUMBER_PASS" gives 3.
 */
fun String?.toServerMapping() = when (this) {
    "PHONE_SMS", "PHONE_ONE_KEY" -> {
        1
    }
    "THIRD_PARTY" -> {
        2
    }
    "PHONE_NUMBER_PASS" -> {
        3
    }
    else -> {
        // 默认入参
        // 1: Phone SMS 手机验证码登录
        // 2: Third Party 三方登录
        // 3: Phone Pass 手机密码登录
        -1
    }
}
