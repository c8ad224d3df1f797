/*
 * Builds the parameters for requesting an email code: a non-empty email and the type, both passed
 * through encryptWithXor, plus mix_mode.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class SendEmailCodeParams(
    val email: String? = null,
    val type: Int
): IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        email?.takeIf { it.isNotEmpty() }?.let {
            map["email"] = StringUtils.encryptWithXor(it)
        }
        // The type becomes its decimal text, so 3 becomes "3" before encoding.
        map["type"] = StringUtils.encryptWithXor(type.toString())
        map["mix_mode"] = 1.toString()
        return map
    }

}
