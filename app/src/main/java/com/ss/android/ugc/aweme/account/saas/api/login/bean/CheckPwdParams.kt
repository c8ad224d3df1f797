/*
 * Wraps the password into a map with one entry, under "password", with the value placed as given.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class CheckPwdParams(
    val password: String
) : IReadableMap{
    override fun toMap(): Map<String, String> {
        return mapOf("password" to password)
    }
}
