/*
 * Describes one login option as its method type, display label and optional drawable icon, and
 * shares four prebuilt options through the companion.
 */
package com.bytedance.dreamina.account.login

import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.core.utils.getString

data class LoginEntity(
    val loginType: LoginMethodType,
    val loginName: String,
    val loginIcon: Int? = null
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Labels are looked up once, when the companion initializes, and each getter returns that
         * same instance every time.
         */
        private val DOUYIN_ENTITY = LoginEntity(LoginMethodType.DOUYIN, getString(R.string.gev), R.drawable.n7)
        private val ACCOUNT_GROUP_ENTITY =
            LoginEntity(LoginMethodType.ACCOUNT_GROUP_LOGIN, getString(R.string.gj1), R.drawable.n8)
        /**
         * This entity has the same type as ACCOUNT_GROUP_ENTITY but no icon, so LoginBtnView shows
         * text only, and its clicks report the same type.
         */
        private val ACCOUNT_GROUP_TEXT_ENTITY =
            LoginEntity(LoginMethodType.ACCOUNT_GROUP_LOGIN, getString(R.string.gir))
        private val LARK_ENTITY = LoginEntity(LoginMethodType.LARK, getString(R.string.gew), R.drawable.aa8)

        fun getDouyinEntity() = DOUYIN_ENTITY

        fun getAccountGroupEntity() = ACCOUNT_GROUP_ENTITY

        fun getAccountGroupTextEntity() = ACCOUNT_GROUP_TEXT_ENTITY

        fun getLarkEntity() = LARK_ENTITY

    }
}
