/*
 * Builds the fields for an employee password change, passing both passwords through
 * StringUtils.encryptWithXor before they are sent.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class UpdateEmployeePasswordParams(
    val currentPassword: String,
    val password: String,
    val ticket: String
) : IReadableMap {

    override fun toMap(): Map<String, String> {
        // All five keys are always sent, with mix_mode set to "1" and check_password to "true".
        return mapOf(
            "current_password" to StringUtils.encryptWithXor(currentPassword),
            "password" to StringUtils.encryptWithXor(password),
            "verify_ticket" to ticket,
            "mix_mode" to "1",
            "check_password" to "true",
        )
    }
}
